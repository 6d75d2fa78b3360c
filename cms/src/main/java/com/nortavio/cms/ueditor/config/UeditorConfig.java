/*
 * Holds the rich-text editor's upload, capture and listing settings as one Spring component whose
 * fields are filled from ueditor.* properties, each falling back to the default written after the
 * colon in its @Value placeholder. Settings are grouped per feature (image, scrawl, snapscreen,
 * remote catcher, video, file and the two online managers), and Lombok generates accessors,
 * equality and toString. Spring injects the values after construction, so they are readable only
 * once the bean is initialised.
 */
package com.nortavio.cms.ueditor.config;

import com.nortavio.core.lang.BaseObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * With callSuper = false, equality and hashing use only the fields declared here and ignore any
 * state held in BaseObject; the generated setters let code overwrite an injected value on the
 * shared singleton at runtime.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Component
public class UeditorConfig extends BaseObject {

    // 图片上传(抓取) /////////////////////////////

    @Value("${ueditor.image.action.name:uploadimage}")
    private String imageActionName;

    @Value("${ueditor.image.field.name:upfile}")
    private String imageFieldName;

    /**
     * Sizes are held as text, not numbers, so Spring does not check at startup that an override is
     * numeric; any parsing is left to whoever reads the getter.
     */
    @Value("${ueditor.image.max.size:2048000}")
    private String imageMaxSize;

    /**
     * Because the field is a String[], Spring splits the property on commas: the default yields
     * five entries, ".png" through ".bmp", each keeping its leading dot.
     */
    @Value("${ueditor.image.allow.files:.png,.jpg,.jpeg,.gif,.bmp}")
    private String[] imageAllowFiles;

    /**
     * Kept as the string "true" rather than a boolean, so any text is accepted here and
     * interpreting it is up to the caller.
     */
    @Value("${ueditor.image.compress.enable:true}")
    private String imageCompressEnable;

    @Value("${ueditor.image.compress.border:1600}")
    private String imageCompressBorder;

    @Value("${ueditor.image.insert.align:none}")
    private String imageInsertAlign;

    @Value("${ueditor.image.url.prefix:}")
    private String imageUrlPrefix;

    /**
     * The braces are stored literally; nothing in this class expands {yyyy}, {time} or {rand:6},
     * and the scrawl, snapscreen and catcher formats default to the same pattern.
     */
    @Value("${ueditor.image.path.format:image/{yyyy}{mm}{dd}/{time}{rand:6}}")
    private String imagePathFormat;

    // 涂鸦上传 ///////////////////////////////////

    @Value("${ueditor.scrawl.action.name:uploadscrawl}")
    private String scrawlActionName;

    @Value("${ueditor.scrawl.field.name:upfile}")
    private String scrawlFieldName;

    @Value("${ueditor.scrawl.path.format:image/{yyyy}{mm}{dd}/{time}{rand:6}}")
    private String scrawlPathFormat;

    @Value("${ueditor.scrawl.max.size:2048000}")
    private String scrawlMaxSize;

    @Value("${ueditor.scrawl.url.prefix:}")
    private String scrawlUrlPrefix;

    @Value("${ueditor.scrawl.insert.align:none}")
    private String scrawlInsertAlign;

    // 截图上传 ///////////////////////////////////

    @Value("${ueditor.snapscreen.action.name:uploadimage}")
    private String snapscreenActionName;

    /**
     * Snapscreen has no field name or size setting, and its action name defaults to uploadimage,
     * the same as imageActionName, so both resolve to one action unless overridden.
     */
    @Value("${ueditor.snapscreen.path.format:image/{yyyy}{mm}{dd}/{time}{rand:6}}")
    private String snapscreenPathFormat;

    @Value("${ueditor.snapscreen.url.prefix:}")
    private String snapscreenUrlPrefix;

    @Value("${ueditor.snapscreen.insert.align:none}")
    private String snapscreenInsertAlign;

    // 抓取远程文件配置 ///////////////////////////////

    @Value("${ueditor.catcher.local.domain:127.0.0.1,localhost,img.baidu.com}")
    private String[] catcherLocalDomain;

    @Value("${ueditor.catcher.action.name:catchimage}")
    private String catcherActionName;

    @Value("${ueditor.catcher.field.name:source}")
    private String catcherFieldName;

    @Value("${ueditor.catcher.path.format:image/{yyyy}{mm}{dd}/{time}{rand:6}}")
    private String catcherPathFormat;

    @Value("${ueditor.catcher.url.prefix:}")
    private String catcherUrlPrefix;

    @Value("${ueditor.catcher.max.size:2048000}")
    private String catcherMaxSize;

    @Value("${ueditor.catcher.allow.files:.png,.jpg,.jpeg,.gif,.bmp}")
    private String[] catcherAllowFiles;

    // 视频上传 ///////////////////////////////////

    @Value("${ueditor.video.action.name:uploadvideo}")
    private String videoActionName;

    @Value("${ueditor.video.field.name:upfile}")
    private String videoFieldName;

    @Value("${ueditor.video.path.format:video/{yyyy}{mm}{dd}/{time}{rand:6}}")
    private String videoPathFormat;

    @Value("${ueditor.video.url.prefix:}")
    private String videoUrlPrefix;

    /**
     * The default 204800000 is exactly 100 times the 2048000 used for images, scrawls and remote
     * captures; file uploads use the same larger figure.
     */
    @Value("${ueditor.video.max.size:204800000}")
    private String videoMaxSize;

    @Value("${ueditor.video.allow.files:.flv,.swf,.mkv,.avi,.rm,.rmvb,.mpeg,.mpg,.ogv,.wmv,.mp4,.webm}")
    private String[] videoAllowFiles;

    // 文件上传 ///////////////////////////////////

    @Value("${ueditor.file.action.name:uploadfile}")
    private String fileActionName;

    @Value("${ueditor.file.field.name:upfile}")
    private String fileFieldName;

    @Value("${ueditor.file.path.format:file/{yyyy}{mm}{dd}/{time}{rand:6}}")
    private String filePathFormat;

    @Value("${ueditor.file.url.prefix:}")
    private String fileUrlPrefix;

    @Value("${ueditor.file.max.size:204800000}")
    private String fileMaxSize;

    @Value("${ueditor.file.allow.files:.png,.jpg,.jpeg,.gif,.bmp,.flv,.swf,.mkv,.avi,.rm,.rmvb,.mpeg,.mpg,.ogg,.ogv,.mov,.wmv,.mp4,.webm,.mp3,.wav,.mid,.rar,.zip,.tar,.gz,.7z,.bz2,.cab,.iso,.doc,.docx,.xls,.xlsx,.ppt,.pptx,.pdf,.txt,.md,.xml}")
    private String[] fileAllowFiles;

    // 图片在线管理 ///////////////////////////////////

    @Value("${ueditor.image.manager.action.name:listimage}")
    private String imageManagerActionName;

    /**
     * The default "image/" matches the first segment of the image path formats, and "file/" below
     * matches the file format, so listing roots line up with upload paths only while both defaults
     * are kept together.
     */
    @Value("${ueditor.image.manager.list.path:image/}")
    private String imageManagerListPath;

    /**
     * Also text: the default is the string "20", shared by both managers.
     */
    @Value("${ueditor.image.manager.list.size:20}")
    private String imageManagerListSize;

    @Value("${ueditor.image.manager.url.prefix:}")
    private String imageManagerUrlPrefix;

    @Value("${ueditor.image.manager.insert.align:none}")
    private String imageManagerInsertAlign;

    @Value("${ueditor.image.manager.allow.files:.png,.jpg,.jpeg,.gif,.bmp}")
    private String[] imageManagerAllowFiles;

    // 文件在线管理 ///////////////////////////////////

    @Value("${ueditor.file.manager.action.name:listfile}")
    private String fileManagerActionName;

    @Value("${ueditor.file.manager.list.path:file/}")
    private String fileManagerListPath;

    @Value("${ueditor.file.manager.url.prefix:}")
    private String fileManagerUrlPrefix;

    @Value("${ueditor.file.manager.list.size:20}")
    private String fileManagerListSize;

    /**
     * Repeats the fileAllowFiles default but reads its own property, so overriding one list leaves
     * the other unchanged.
     */
    @Value("${ueditor.file.manager.allow.files:.png,.jpg,.jpeg,.gif,.bmp,.flv,.swf,.mkv,.avi,.rm,.rmvb,.mpeg,.mpg,.ogg,.ogv,.mov,.wmv,.mp4,.webm,.mp3,.wav,.mid,.rar,.zip,.tar,.gz,.7z,.bz2,.cab,.iso,.doc,.docx,.xls,.xlsx,.ppt,.pptx,.pdf,.txt,.md,.xml}")
    private String[] fileManagerAllowFiles;

}
