package [=voPackage];

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 编辑[=comment]
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class [=editVoClass] extends BaseObject {

    private String id;
<#list detailList as d>

    /**
     * [=d.comment]
     */
    private [=d.type] [=d.field];
</#list>
}
