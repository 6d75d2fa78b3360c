/*
 * Generates a zip of source files for one database table. convert maps the request into a
 * GeneratorVo that holds class names, packages, relative output paths and one detail entry per
 * column. checkInside then confirms that every relative path stays inside a fresh timestamped
 * directory under the system temp folder. Each Freemarker template is rendered with that same vo
 * into its path, and the directory is zipped beside itself. The check runs before any template is
 * printed, so a rejected path means no output file is written at all.
 */
package com.nortavio.cms.devtools.service.impl;

import com.nortavio.cms.core.support.BaseService;
import com.nortavio.cms.devtools.pojo.dto.CodeGeneratorDto;
import com.nortavio.cms.devtools.pojo.vo.GeneratorDetailVo;
import com.nortavio.cms.devtools.pojo.vo.GeneratorVo;
import com.nortavio.cms.devtools.service.CodeService;
import com.nortavio.core.enums.DateFormat;
import com.nortavio.core.util.FileUtil;
import com.nortavio.core.util.StringUtil;
import com.nortavio.web.handler.FreemarkerHandler;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Spring component that implements CodeService; it holds no per-request state, so concurrent calls
 * share only the logger.
 */
@Component
public class CodeServiceImpl extends BaseService implements CodeService {

	private static final Logger log = LoggerFactory.getLogger(CodeServiceImpl.class);

	/**
	 * Returns the zip built under java.io.tmpdir/generator/, named from the current time; the
	 * unzipped working directory of the same name is left in place beside it.
	 */
	@Override
	public File generator(CodeGeneratorDto req) {
		// The trailing separator lets the timestamp, and then each relative path, be appended by
		// plain string concatenation.
		String generatorDir = System.getProperty("java.io.tmpdir") + File.separator + "generator" + File.separator;
		String zipFileName = DateFormat.YYYYMMDDHHMISSMS.instance().format(new Date());
		// tmpdir also ends in a separator, and the vo paths begin with a plain segment such as
		// "java" or "resources", so tmpdir + path forms a valid nested path.
		String tmpdir = generatorDir + zipFileName + File.separator;
		GeneratorVo vo = convert(req);
		// All 31 relative paths printed below are listed here, so a path that escapes tmpdir
		// throws IllegalArgumentException before the first file is rendered. The SQL path is
		// rebuilt here by hand and must stay identical to the one written further down.
		checkInside(tmpdir, vo.getMapperPath(), vo.getDaoPath(), vo.getDbPoPath(), vo.getDbBoPath(),
				"sql" + File.separator + "mysql" + File.separator + vo.getDbName() + ".sql", vo.getDoListDtoPath(), vo.getDoListVoPath(),
				vo.getDoAddDtoPath(), vo.getEditVoPath(), vo.getDoEditDtoPath(), vo.getDetailVoPath(), vo.getDeleteDtoPath(),
				vo.getServicePath(), vo.getServiceImplPath(), vo.getControllerPath(), vo.getJsListPath(), vo.getPageListPath(),
				vo.getScriptListPath(), vo.getStyleListPath(), vo.getJsAddPath(), vo.getPageAddPath(), vo.getScriptAddPath(),
				vo.getStyleAddPath(), vo.getJsEditPath(), vo.getPageEditPath(), vo.getScriptEditPath(), vo.getStyleEditPath(),
				vo.getJsDetailPath(), vo.getPageDetailPath(), vo.getScriptDetailPath(), vo.getStyleDetailPath());

		// Each block renders one template with the whole vo and writes it to tmpdir plus the
		// matching vo path; the blocks do not depend on one another, so their order is free.
		String mybatisXml = tmpdir + vo.getMapperPath();
		FreemarkerHandler.print("page/devtools/generator/mybatis.ftl", vo, mybatisXml);
		log.debug("mybatisXml生成：{}", mybatisXml);

		String daoFile = tmpdir + vo.getDaoPath();
		FreemarkerHandler.print("page/devtools/generator/dao.ftl", vo, daoFile);
		log.debug("dao生成：{}", daoFile);

		String poFile = tmpdir + vo.getDbPoPath();
		FreemarkerHandler.print("page/devtools/generator/po.ftl", vo, poFile);
		log.debug("po生成：{}", poFile);

		String boFile = tmpdir + vo.getDbBoPath();
		FreemarkerHandler.print("page/devtools/generator/bo.ftl", vo, boFile);
		log.debug("bo生成：{}", boFile);

		// dbName is the table prefix plus the table name in upper case; for example prefix "t" and
		// table "order_item" give sql/mysql/T_ORDER_ITEM.sql.
		String mysqlFile = tmpdir + "sql" + File.separator + "mysql" + File.separator + vo.getDbName() + ".sql";
		FreemarkerHandler.print("page/devtools/generator/mysql.ftl", vo, mysqlFile);
		log.debug("mysql生成：{}", mysqlFile);

		String doListDtoFile = tmpdir + vo.getDoListDtoPath();
		FreemarkerHandler.print("page/devtools/generator/doListDto.ftl", vo, doListDtoFile);
		log.debug("doList dto生成：{}", doListDtoFile);

		String doListVoFile = tmpdir + vo.getDoListVoPath();
		FreemarkerHandler.print("page/devtools/generator/doListVo.ftl", vo, doListVoFile);
		log.debug("doList vo生成：{}", doListVoFile);

		String doAddDtoFile = tmpdir + vo.getDoAddDtoPath();
		FreemarkerHandler.print("page/devtools/generator/doAddDto.ftl", vo, doAddDtoFile);
		log.debug("doAdd dto生成：{}", doAddDtoFile);

		String editVoFile = tmpdir + vo.getEditVoPath();
		FreemarkerHandler.print("page/devtools/generator/editVo.ftl", vo, editVoFile);
		log.debug("edit vo生成：{}", editVoFile);

		String doEditDtoFile = tmpdir + vo.getDoEditDtoPath();
		FreemarkerHandler.print("page/devtools/generator/doEditDto.ftl", vo, doEditDtoFile);
		log.debug("doEdit dto生成：{}", doEditDtoFile);

		String detailVoFile = tmpdir + vo.getDetailVoPath();
		FreemarkerHandler.print("page/devtools/generator/detailVo.ftl", vo, detailVoFile);
		log.debug("detail vo生成：{}", detailVoFile);

		String deleteDtoFile = tmpdir + vo.getDeleteDtoPath();
		FreemarkerHandler.print("page/devtools/generator/deleteDto.ftl", vo, deleteDtoFile);
		log.debug("delete dto生成：{}", deleteDtoFile);

		String serviceFile = tmpdir + vo.getServicePath();
		FreemarkerHandler.print("page/devtools/generator/service.ftl", vo, serviceFile);
		log.debug("service生成：{}", serviceFile);

		String serviceImplFile = tmpdir + vo.getServiceImplPath();
		FreemarkerHandler.print("page/devtools/generator/serviceImpl.ftl", vo, serviceImplFile);
		log.debug("serviceImpl生成：{}", serviceImplFile);

		String controllerFile = tmpdir + vo.getControllerPath();
		FreemarkerHandler.print("page/devtools/generator/controller.ftl", vo, controllerFile);
		log.debug("controller生成：{}", controllerFile);

		// The list, add, edit and detail screens each get four files: a .js under static assets
		// and .ftl page, script and style templates, all grouped by module and pageName.
		String jsListFile = tmpdir + vo.getJsListPath();
		FreemarkerHandler.print("page/devtools/generator/jsList.ftl", vo, jsListFile);
		log.debug("js list生成：{}", jsListFile);

		String pageListFile = tmpdir + vo.getPageListPath();
		FreemarkerHandler.print("page/devtools/generator/pageList.ftl", vo, pageListFile);
		log.debug("page list生成：{}", pageListFile);

		String scriptListFile = tmpdir + vo.getScriptListPath();
		FreemarkerHandler.print("page/devtools/generator/scriptList.ftl", vo, scriptListFile);
		log.debug("script list生成：{}", scriptListFile);

		String styleListFile = tmpdir + vo.getStyleListPath();
		FreemarkerHandler.print("page/devtools/generator/styleList.ftl", vo, styleListFile);
		log.debug("style list生成：{}", styleListFile);

		String jsAddFile = tmpdir + vo.getJsAddPath();
		FreemarkerHandler.print("page/devtools/generator/jsAdd.ftl", vo, jsAddFile);
		log.debug("js add生成：{}", jsAddFile);

		String pageAddFile = tmpdir + vo.getPageAddPath();
		FreemarkerHandler.print("page/devtools/generator/pageAdd.ftl", vo, pageAddFile);
		log.debug("page add生成：{}", pageAddFile);

		String scriptAddFile = tmpdir + vo.getScriptAddPath();
		FreemarkerHandler.print("page/devtools/generator/scriptAdd.ftl", vo, scriptAddFile);
		log.debug("script add生成：{}", scriptAddFile);

		String styleAddFile = tmpdir + vo.getStyleAddPath();
		FreemarkerHandler.print("page/devtools/generator/styleAdd.ftl", vo, styleAddFile);
		log.debug("style add生成：{}", styleAddFile);

		String jsEditFile = tmpdir + vo.getJsEditPath();
		FreemarkerHandler.print("page/devtools/generator/jsEdit.ftl", vo, jsEditFile);
		log.debug("js edit生成：{}", jsEditFile);

		String pageEditFile = tmpdir + vo.getPageEditPath();
		FreemarkerHandler.print("page/devtools/generator/pageEdit.ftl", vo, pageEditFile);
		log.debug("page edit生成：{}", pageEditFile);

		String scriptEditFile = tmpdir + vo.getScriptEditPath();
		FreemarkerHandler.print("page/devtools/generator/scriptEdit.ftl", vo, scriptEditFile);
		log.debug("script edit生成：{}", scriptEditFile);

		String styleEditFile = tmpdir + vo.getStyleEditPath();
		FreemarkerHandler.print("page/devtools/generator/styleEdit.ftl", vo, styleEditFile);
		log.debug("style edit生成：{}", styleEditFile);

		String jsDetailFile = tmpdir + vo.getJsDetailPath();
		FreemarkerHandler.print("page/devtools/generator/jsDetail.ftl", vo, jsDetailFile);
		log.debug("js detail生成：{}", jsDetailFile);

		String pageDetailFile = tmpdir + vo.getPageDetailPath();
		FreemarkerHandler.print("page/devtools/generator/pageDetail.ftl", vo, pageDetailFile);
		log.debug("page detail生成：{}", pageDetailFile);

		String scriptDetailFile = tmpdir + vo.getScriptDetailPath();
		FreemarkerHandler.print("page/devtools/generator/scriptDetail.ftl", vo, scriptDetailFile);
		log.debug("script detail生成：{}", scriptDetailFile);

		String styleDetailFile = tmpdir + vo.getStyleDetailPath();
		FreemarkerHandler.print("page/devtools/generator/styleDetail.ftl", vo, styleDetailFile);
		log.debug("style detail生成：{}", styleDetailFile);

		// The zip is created as a sibling of tmpdir rather than inside it, so the archive never
		// contains itself.
		File zipFile = new File(generatorDir + zipFileName + ".zip");
		FileUtil.zip(zipFile, tmpdir);
		return zipFile;
	}

	// Ensures every relative output path resolves to a file below the base directory
	private void checkInside(String baseDir, String... relativePaths) {
		// Making the base absolute and normalized lets startsWith compare real path elements; a
		// bare relative or un-normalized base would not match the normalized targets.
		Path base = Paths.get(baseDir).toAbsolutePath().normalize();
		for (String relativePath : relativePaths) {
			// A "../x" entry normalizes to a sibling of base and is rejected. An absolute
			// relativePath replaces base during resolve, so it fails startsWith unless it already
			// lies under base.
			Path target = base.resolve(relativePath).normalize();
			// Path.startsWith compares whole name elements, so /tmp/gen/a2 does not count as
			// inside /tmp/gen/a. The equals test rejects "" or "." entries, which would name the
			// directory itself rather than a file.
			if (!target.startsWith(base) || target.equals(base)) {
				throw new IllegalArgumentException("Invalid output path: " + relativePath);
			}
		}
	}

	// Turns an underscore-separated db name into PascalCase
	private String convertDb2Java(String db) {
		// Each part is lower-cased before its first letter is raised, so "ORDER_ITEM" gives
		// "OrderItem". Blank parts from doubled, leading or trailing underscores are skipped, so
		// "_order__item_" also gives "OrderItem", and "" returns "".
		String javaName = "";
		String[] fs = db.split("_");
		for (String f : fs) {
			if (StringUtil.isBlank(f)) {
				continue;
			}
			f = f.toLowerCase();
			f = f.substring(0, 1).toUpperCase() + f.substring(1);
			javaName += f;
		}
		return javaName;
	}

	/**
	 * Requires a non-empty string; for "" the call substring(0, 1) throws
	 * StringIndexOutOfBoundsException. Only the first character changes, so "OrderItem" becomes
	 * "orderItem".
	 */
	private String firstLower(String content) {
		return content.substring(0, 1).toLowerCase() + content.substring(1);
	}

	/**
	 * Same non-empty precondition as firstLower; for example "shop" becomes "Shop".
	 */
	private String firstUpper(String content) {
		return content.substring(0, 1).toUpperCase() + content.substring(1);
	}

	// Turns a dotted package name into a directory path ending in a separator
	private String convertPkg2Path(String pkg) {
		// Blank segments are dropped, so "com.acme..shop.dao" and "com.acme.shop.dao" both give
		// com/acme/shop/dao/ with the platform separator. The trailing separator lets the class
		// file name follow directly.
		String path = "";
		String[] ps = pkg.split("\\.");
		for (String p : ps) {
			if (StringUtil.isBlank(p)) {
				continue;
			}
			path += p + File.separator;
		}
		return path;
	}

	/**
	 * Trace: package "com.acme", module "shop", table "order_item", prefix "t". This gives
	 * tableJavaName "OrderItem", pageName "orderItem", dbName "T_ORDER_ITEM", daoPackage
	 * "com.acme.shop.dao" and daoPath java/com/acme/shop/dao/OrderItemDao.java.
	 */
	private GeneratorVo convert(CodeGeneratorDto req) {
		String packageName = req.getPackageName();
		// The appended dot makes "com.acme" and "com.acme." yield the same derived packages. The
		// vo's own packageName, set below, still takes the unmodified request value.
		if (!packageName.endsWith(".")) {
			packageName += ".";
		}
		String moduleName = req.getModuleName();
		String tableName = req.getTableName();
		String tableJavaName = convertDb2Java(tableName);
		String tablePrefix = req.getTablePrefix();
		// As with the package, "t" and "t_" both produce the prefix "t_" before it is joined to
		// the table name.
		if (!tablePrefix.endsWith("_")) {
			tablePrefix += "_";
		}
		GeneratorVo result = new GeneratorVo();
		// Map.get returns null when USERNAME is not set in the process environment, so author may
		// be null for the templates.
		result.setAuthor(System.getenv().get("USERNAME"));
		result.setPackageName(req.getPackageName());
		result.setModuleName(req.getModuleName());
		// moduleName must be non-empty here, or firstUpper throws.
		result.setAuthModule(firstUpper(result.getModuleName()));
		result.setPageName(firstLower(tableJavaName));
		result.setAuthPage(tableJavaName);
		result.setComment(req.getTableComment());
		// The request's table name is used as given, not in its converted form, so "order_item"
		// with prefix "t_" gives "T_ORDER_ITEM".
		result.setDbName((tablePrefix + req.getTableName()).toUpperCase());
		result.setDaoPackage(packageName + moduleName + ".dao");
		result.setServicePackage(packageName + moduleName + ".service");
		result.setServiceImplPackage(packageName + moduleName + ".service.impl");
		result.setControllerPackage(packageName + moduleName + ".controller");
		result.setBoPackage(packageName + moduleName + ".pojo.bo");
		result.setDtoPackage(packageName + moduleName + ".pojo.dto");
		result.setPoPackage(packageName + moduleName + ".pojo.po");
		result.setVoPackage(packageName + moduleName + ".pojo.vo");
		// Po and Bo names are set twice, once as poClass and boClass and once as dbPoClass and
		// dbBoClass, with equal values; the output paths use the db variants.
		result.setMapper(tableJavaName);
		result.setDaoClass(tableJavaName + "Dao");
		result.setPoClass(tableJavaName + "Po");
		result.setBoClass(tableJavaName + "Bo");
		result.setServiceClass(tableJavaName + "Service");
		result.setServiceImplClass(tableJavaName + "ServiceImpl");
		result.setControllerClass(tableJavaName + "Controller");
		result.setDbPoClass(tableJavaName + "Po");
		result.setDbBoClass(tableJavaName + "Bo");
		result.setDoListDtoClass(tableJavaName + "DoListDto");
		result.setDoAddDtoClass(tableJavaName + "DoAddDto");
		result.setDoEditDtoClass(tableJavaName + "DoEditDto");
		result.setDeleteDtoClass(tableJavaName + "DeleteDto");
		result.setDetailVoClass(tableJavaName + "DetailVo");
		result.setDoListVoClass(tableJavaName + "DoListVo");
		result.setEditVoClass(tableJavaName + "EditVo");
		// The mapper XML is keyed by module and tableJavaName, for example
		// resources/mappers/shop/OrderItem.xml, and not by package.
		result.setMapperPath("resources" + File.separator + "mappers" + File.separator + moduleName + File.separator + result.getMapper() + ".xml");
		// All Java sources live under java/ plus the package converted to directories, so classes
		// in the same package, such as the four DTOs, share one folder.
		result.setDaoPath("java" + File.separator + convertPkg2Path(result.getDaoPackage()) + result.getDaoClass() + ".java");
		result.setServicePath("java" + File.separator + convertPkg2Path(result.getServicePackage()) + result.getServiceClass() + ".java");
		result.setServiceImplPath("java" + File.separator + convertPkg2Path(result.getServiceImplPackage()) + result.getServiceImplClass() + ".java");
		result.setControllerPath("java" + File.separator + convertPkg2Path(result.getControllerPackage()) + result.getControllerClass() + ".java");
		result.setDbPoPath("java" + File.separator + convertPkg2Path(result.getPoPackage()) + result.getDbPoClass() + ".java");
		result.setDbBoPath("java" + File.separator + convertPkg2Path(result.getBoPackage()) + result.getDbBoClass() + ".java");
		result.setDoListDtoPath("java" + File.separator + convertPkg2Path(result.getDtoPackage()) + result.getDoListDtoClass() + ".java");
		result.setDoAddDtoPath("java" + File.separator + convertPkg2Path(result.getDtoPackage()) + result.getDoAddDtoClass() + ".java");
		result.setDoEditDtoPath("java" + File.separator + convertPkg2Path(result.getDtoPackage()) + result.getDoEditDtoClass() + ".java");
		result.setDeleteDtoPath("java" + File.separator + convertPkg2Path(result.getDtoPackage()) + result.getDeleteDtoClass() + ".java");
		result.setDetailVoPath("java" + File.separator + convertPkg2Path(result.getVoPackage()) + result.getDetailVoClass() + ".java");
		result.setDoListVoPath("java" + File.separator + convertPkg2Path(result.getVoPackage()) + result.getDoListVoClass() + ".java");
		result.setEditVoPath("java" + File.separator + convertPkg2Path(result.getVoPackage()) + result.getEditVoClass() + ".java");
		// Front-end files live under pageName, the lower-camel table name, for example
		// resources/static/assets/ctrl/shop/orderItem/list.js.
		result.setJsListPath(
				"resources" + File.separator + "static" + File.separator + "assets" + File.separator + "ctrl" + File.separator + moduleName
						+ File.separator + result.getPageName() + File.separator + "list.js");
		result.setPageListPath(
				"resources" + File.separator + "templates" + File.separator + "page" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "list.ftl");
		result.setScriptListPath(
				"resources" + File.separator + "templates" + File.separator + "script" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "list.ftl");
		result.setStyleListPath(
				"resources" + File.separator + "templates" + File.separator + "style" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "list.ftl");
		result.setJsAddPath(
				"resources" + File.separator + "static" + File.separator + "assets" + File.separator + "ctrl" + File.separator + moduleName
						+ File.separator + result.getPageName() + File.separator + "add.js");
		result.setPageAddPath(
				"resources" + File.separator + "templates" + File.separator + "page" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "add.ftl");
		result.setScriptAddPath(
				"resources" + File.separator + "templates" + File.separator + "script" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "add.ftl");
		result.setStyleAddPath(
				"resources" + File.separator + "templates" + File.separator + "style" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "add.ftl");
		result.setJsEditPath(
				"resources" + File.separator + "static" + File.separator + "assets" + File.separator + "ctrl" + File.separator + moduleName
						+ File.separator + result.getPageName() + File.separator + "edit.js");
		result.setPageEditPath(
				"resources" + File.separator + "templates" + File.separator + "page" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "edit.ftl");
		result.setScriptEditPath(
				"resources" + File.separator + "templates" + File.separator + "script" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "edit.ftl");
		result.setStyleEditPath(
				"resources" + File.separator + "templates" + File.separator + "style" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "edit.ftl");
		result.setJsDetailPath(
				"resources" + File.separator + "static" + File.separator + "assets" + File.separator + "ctrl" + File.separator + moduleName
						+ File.separator + result.getPageName() + File.separator + "detail.js");
		result.setPageDetailPath(
				"resources" + File.separator + "templates" + File.separator + "page" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "detail.ftl");
		result.setScriptDetailPath(
				"resources" + File.separator + "templates" + File.separator + "script" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "detail.ftl");
		result.setStyleDetailPath(
				"resources" + File.separator + "templates" + File.separator + "style" + File.separator + moduleName + File.separator + result.getPageName()
						+ File.separator + "detail.ftl");
		// Handler names are the lower-camel class names, such as "orderItemDao" and
		// "orderItemService", for use as variable names in the templates.
		result.setDaoHandler(firstLower(result.getDaoClass()));
		result.setServiceHandler(firstLower(result.getServiceClass()));
		List<GeneratorDetailVo> detailList = new ArrayList<>();
		// The loop runs over fieldCodes, and every other per-field list is read at the same index,
		// so each must be at least as long as fieldCodes or get(i) throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < req.getFieldCodes().size(); i++) {
			String fieldCode = req.getFieldCodes().get(i);
			String fieldType = req.getFieldTypes().get(i);
			// A non-numeric length throws NumberFormatException here, which happens during convert
			// and so before checkInside or any file write.
			Integer fieldLength = Integer.parseInt(req.getFieldLengths().get(i));
			String pageType = req.getPageTypes().get(i);
			String dictionaryName = req.getDictionaryNames().get(i);
			String fieldComment = req.getFieldComments().get(i);
			GeneratorDetailVo detail = new GeneratorDetailVo();
			// A column code "ORDER_ID" yields the Java field "orderId" and the DB column
			// "ORDER_ID".
			detail.setField(firstLower(convertDb2Java(fieldCode)));
			detail.setDbField(fieldCode.toUpperCase());
			// The match is exact and case-sensitive, so "int" or "Datetime" fall to the default
			// branch and become String/VARCHAR.
			switch (fieldType) {
			case "INT": {
				detail.setType("Integer");
				// Lengths above 11 drop the width: length 20 gives "INT" and length 8 gives
				// "INT(8)".
				if (fieldLength > 11) {
					detail.setDbType("INT");
				} else {
					detail.setDbType("INT(" + fieldLength + ")");
				}
				break;
			}
			// DATETIME ignores the length for its DB type, though the length is still stored
			// below.
			case "DATETIME": {
				detail.setType("java.util.Date");
				detail.setDbType("DATETIME");
				break;
			}
			// Every other type name maps to a Java String and a VARCHAR column with the given
			// length; for example length 64 gives "VARCHAR(64)".
			default: {
				detail.setType("String");
				detail.setDbType("VARCHAR(" + fieldLength + ")");
			}
			}
			// The length is stored from the parsed value, so an input of "007" becomes "7".
			detail.setLength(fieldLength.toString());
			detail.setPageType(pageType);
			detail.setDictName(dictionaryName);
			detail.setComment(fieldComment);
			detailList.add(detail);
		}
		result.setDetailList(detailList);
		return result;
	}

}
