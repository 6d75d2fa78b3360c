package [=dtoPackage];

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 添加[=comment]
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class [=doAddDtoClass] extends BaseObject {
<#list detailList as d>

    /**
     * [=d.comment]
     */
    private [=d.type] [=d.field];
</#list>
}
