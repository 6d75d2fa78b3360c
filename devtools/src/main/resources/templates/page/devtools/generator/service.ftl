package [=servicePackage];

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import [=dtoPackage].[=deleteDtoClass];
import [=dtoPackage].[=doAddDtoClass];
import [=dtoPackage].[=doEditDtoClass];
import [=dtoPackage].[=doListDtoClass];
import [=voPackage].[=detailVoClass];
import [=voPackage].[=doListVoClass];
import [=voPackage].[=editVoClass];
import com.nortavio.core.lang.LoginUser;

/**
 * @description [=comment]
 * @author [=author!]
 */
public interface [=serviceClass] {

    DataTableVo<[=doListVoClass]> doList(DataTableDto<[=doListDtoClass]> dto);

    void doAdd([=doAddDtoClass] dto, LoginUser user);

    [=editVoClass] edit(String id);

    void doEdit([=doEditDtoClass] dto, LoginUser user);

    [=detailVoClass] detail(String id);

    /**
     * 软删除
     */
    void delete([=deleteDtoClass] dto, LoginUser user);
}
