package [=dtoPackage];

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 删除[=comment]
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class [=deleteDtoClass] extends BaseObject {

    private String id;
}
