package [=serviceImplPackage];

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseService;
import [=daoPackage].[=daoClass];
import [=boPackage].[=boClass];
import [=dtoPackage].[=deleteDtoClass];
import [=dtoPackage].[=doAddDtoClass];
import [=dtoPackage].[=doEditDtoClass];
import [=dtoPackage].[=doListDtoClass];
import [=voPackage].[=detailVoClass];
import [=voPackage].[=doListVoClass];
import [=voPackage].[=editVoClass];
import [=servicePackage].[=serviceClass];
import com.nortavio.core.lang.LoginUser;
import com.nortavio.core.util.BeanUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description [=comment]
 * @author [=author!]
 */
@Service
public class [=serviceImplClass] extends BaseService implements [=serviceClass] {

    @Autowired
    private [=daoClass] [=daoHandler];

    @Override
    public DataTableVo<[=doListVoClass]> doList(DataTableDto<[=doListDtoClass]> req) {
        [=boClass] bo = BeanUtil.build(req.getParam(), [=boClass].class);
        // page number is 1-based, derived from the row offset
        if (req.getLength() > 0) {
            startPage(req.getStart() / req.getLength() + 1, req.getLength());
        }
        List<[=boClass]> list = [=daoHandler].list(bo);
        return dataTable(req, list, [=doListVoClass].class);
    }

    @Override
    public void doAdd([=doAddDtoClass] req, LoginUser user) {
        [=boClass] bo = BeanUtil.build(req, [=boClass].class);
        bo.init(user);
        bo.setId(nextseq("SEQ_[=dbName]"));
        [=daoHandler].insert(bo);
    }

    @Override
    public [=editVoClass] edit(String id) {
        return BeanUtil.build([=daoHandler].selectById(id), [=editVoClass].class);
    }

    @Override
    public void doEdit([=doEditDtoClass] req, LoginUser user) {
        [=boClass] bo = BeanUtil.build(req, [=boClass].class);
        bo.update(user);
        [=daoHandler].update(bo);
    }

    @Override
    public [=detailVoClass] detail(String id) {
        return BeanUtil.build([=daoHandler].selectById(id), [=detailVoClass].class);
    }

    @Override
    public void delete([=deleteDtoClass] req, LoginUser user) {
        [=boClass] bo = BeanUtil.build(req, [=boClass].class);
        bo.update(user);
        bo.setDeleteFlag(1);
        [=daoHandler].update(bo);
    }
}
