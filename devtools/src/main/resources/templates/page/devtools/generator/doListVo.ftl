package [=voPackage];

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description [=comment]列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class [=doListVoClass] extends BaseObject {

    private String id;
<#list detailList as d>

    /**
     * [=d.comment]
     */
    private [=d.type] [=d.field];
</#list>
}
