package [=dtoPackage];

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description [=comment]列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class [=doListDtoClass] extends BaseObject {
<#list detailList as d>

    /**
     * [=d.comment]
     */
    private [=d.type] [=d.field];
</#list>
}
