package [=poPackage];

import com.nortavio.core.lang.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description [=comment]
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class [=poClass] extends BaseObject {

    private String id;
<#list detailList as d>

    /**
     * [=d.comment]
     */
    private [=d.type] [=d.field];
</#list>

    private Integer deleteFlag;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;
}
