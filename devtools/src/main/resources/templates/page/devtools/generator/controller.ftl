package [=controllerPackage];

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseController;
import [=dtoPackage].[=deleteDtoClass];
import [=dtoPackage].[=doAddDtoClass];
import [=dtoPackage].[=doEditDtoClass];
import [=dtoPackage].[=doListDtoClass];
import [=voPackage].[=detailVoClass];
import [=voPackage].[=doListVoClass];
import [=voPackage].[=editVoClass];
import [=servicePackage].[=serviceClass];
import com.nortavio.core.annotation.Auth;
import com.nortavio.core.lang.Resp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description [=comment]
 * @author [=author!]
 */
@Controller
@RequestMapping("[=moduleName]/[=pageName]")
public class [=controllerClass] extends BaseController {

    @Autowired
    private [=serviceClass] [=serviceHandler];

    @Auth(text = "[=comment]", parent = "[=authModule]", type = "MENU", sort = 1)
    @RequestMapping("list")
    public ModelAndView list() {
        return template("[=moduleName]/[=pageName]/list");
    }

    @Auth(text = "[=comment]列表", parent = "[=authModule][=authPage]List", sort = 1)
    @RequestMapping("doList")
    @ResponseBody
    public Resp doList(@RequestBody DataTableDto<[=doListDtoClass]> req) {
        DataTableVo<[=doListVoClass]> vo = [=serviceHandler].doList(req);
        return success(vo);
    }

    @Auth(text = "添加[=comment]", parent = "[=authModule][=authPage]List", type = "PAGE", sort = 2)
    @RequestMapping("add")
    public ModelAndView add() {
        return page("[=moduleName]/[=pageName]/add");
    }

    @Auth(text = "添加[=comment]信息", parent = "[=authModule][=authPage]Add", sort = 1)
    @RequestMapping("doAdd")
    @ResponseBody
    public Resp doAdd(@RequestBody [=doAddDtoClass] req) {
        [=serviceHandler].doAdd(req, getUser());
        return success();
    }

    @Auth(text = "编辑[=comment]", parent = "[=authModule][=authPage]List", type = "PAGE", sort = 3)
    @RequestMapping("edit")
    public ModelAndView edit(@RequestParam String id) {
        [=editVoClass] vo = [=serviceHandler].edit(id);
        return page("[=moduleName]/[=pageName]/edit", vo);
    }

    @Auth(text = "编辑[=comment]信息", parent = "[=authModule][=authPage]Edit", sort = 1)
    @RequestMapping("doEdit")
    @ResponseBody
    public Resp doEdit(@RequestBody [=doEditDtoClass] req) {
        [=serviceHandler].doEdit(req, getUser());
        return success();
    }

    @Auth(text = "[=comment]详情", parent = "[=authModule][=authPage]List", type = "PAGE", sort = 4)
    @RequestMapping("detail")
    public ModelAndView detail(@RequestParam String id) {
        [=detailVoClass] vo = [=serviceHandler].detail(id);
        return page("[=moduleName]/[=pageName]/detail", vo);
    }

    @Auth(text = "删除[=comment]", parent = "[=authModule][=authPage]List", sort = 5)
    @RequestMapping("delete")
    @ResponseBody
    public Resp delete(@RequestBody [=deleteDtoClass] req) {
        [=serviceHandler].delete(req, getUser());
        return success();
    }
}
