/*
 * One stored upload: its type (image, video or file), stored filename, original name, size and
 * url.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资源
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ResourceData extends BaseObject {

    private String id;

    private String type;

    private String filename;

    private String original;

    private Long size;

    private String url;
}
