package com.nortavio.cms.devtools.pojo.vo;

import com.nortavio.core.lang.BaseObject;
import lombok.Data;

import java.util.List;

/**
 * 代码生成器VO
 */
@Data
public class GeneratorVo extends BaseObject {
    /**
     * 生成的代码文件作者
     */
    private String author;
    /**
     * 包名
     */
    private String packageName;
    /**
     * 模块名
     */
    private String moduleName;
    /**
     * 模块权限名
     */
    private String authModule;
    /**
     * 代码用途页面名称
     */
    private String pageName;
    /**
     * 页面权限名
     */
    private String authPage;
    /**
     * 注释描述
     */
    private String comment;
    /**
     * 数据库名称
     */
    private String dbName;
    /**
     * DAO所在目录
     */
    private String daoPackage;
    /**
     * 服务层所在目录
     */
    private String servicePackage;
    /**
     * 服务实现所在目录
     */
    private String serviceImplPackage;
    /**
     * 控制层所在目录
     */
    private String controllerPackage;
    /**
     * 业务对象所在目录
     */
    private String boPackage;
    /**
     * DTO数据传输对象所在目录
     */
    private String dtoPackage;
    /**
     * Po数据对象所在目录
     */
    private String poPackage;
    /**
     * VO展示对象所在目录
     */
    private String voPackage;
    /**
     * Mapper Class的名称
     */
    private String mapper;
    /**
     * DAO Class的名称
     */
    private String daoClass;
    /**
     * Po Class的名称
     */
    private String poClass;
    /**
     * BO Class的名称
     */
    private String boClass;
    /**
     * Service Class的名称
     */
    private String serviceClass;
    /**
     * ServiceImpl Class的名称
     */
    private String serviceImplClass;
    /**
     * Controller Class的名称
     */
    private String controllerClass;


    /**
     * 数据库PO类名
     */
    private String dbPoClass;
    /**
     * 数据库BO类名
     */
    private String dbBoClass;
    /**
     * 列表查询DTO类名
     */
    private String doListDtoClass;
    /**
     * 保存DTO类名
     */
    private String doAddDtoClass;
    /**
     * 获取修改数据DTO类名
     */
    private String doEditDtoClass;
    /**
     * 删除DTO类名
     */
    private String deleteDtoClass;
    /**
     * 详情VO类名
     */
    private String detailVoClass;
    /**
     * 查询列表VO类名
     */
    private String doListVoClass;
    /**
     * 获取修改时要显示的数据VO类名
     */
    private String editVoClass;
    /**
     * Mapper 文件路径
     */
    private String mapperPath;
    /**
     * DAO 文件路径
     */
    private String daoPath;
    /**
     * Service 文件路径
     */
    private String servicePath;
    /**
     * ServiceImpl 文件路径
     */
    private String serviceImplPath;
    /**
     * Controller 文件路径
     */
    private String controllerPath;
    /**
     * 数据库PO 文件路径
     */
    private String dbPoPath;
    /**
     * 数据库BO 文件路径
     */
    private String dbBoPath;
    /**
     * 列表查询DTO 文件路径
     */
    private String doListDtoPath;
    /**
     * 保存DTO 文件路径
     */
    private String doAddDtoPath;
    /**
     * 获取修改数据DTO 文件路径
     */
    private String doEditDtoPath;
    /**
     * 删除DTO 文件路径
     */
    private String deleteDtoPath;
    /**
     * 详情VO 文件路径
     */
    private String detailVoPath;
    /**
     * 查询列表VO 文件路径
     */
    private String doListVoPath;
    /**
     * 获取修改时要显示的数据VO 文件路径
     */
    private String editVoPath;
    /**
     * JS Path
     */
    private String jsListPath;
    /**
     * Page Path
     */
    private String pageListPath;
    /**
     * script Path
     */
    private String scriptListPath;
    /**
     * css Path
     */
    private String styleListPath;
    /**
     * JS Path
     */
    private String jsAddPath;
    /**
     * Page Path
     */
    private String pageAddPath;
    /**
     * script Path
     */
    private String scriptAddPath;
    /**
     * css Path
     */
    private String styleAddPath;
    /**
     * JS Path
     */
    private String jsEditPath;
    /**
     * Page Path
     */
    private String pageEditPath;
    /**
     * script Path
     */
    private String scriptEditPath;
    /**
     * css Path
     */
    private String styleEditPath;
    /**
     * JS Path
     */
    private String jsDetailPath;
    /**
     * Page Path
     */
    private String pageDetailPath;
    /**
     * script Path
     */
    private String scriptDetailPath;
    /**
     * css Path
     */
    private String styleDetailPath;
    /**
     * DAO 处理类
     */
    private String daoHandler;
    /**
     * 服务层处理类
     */
    private String serviceHandler;

    /**
     * 代码生成字段信息列表
     */
    private List<GeneratorDetailVo> detailList;
}
