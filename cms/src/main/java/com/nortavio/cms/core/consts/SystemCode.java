/*
 * Holds result codes as string constants: one success code and a set of error codes, each named
 * after its own text, so the constant name and its value always match.
 */
package com.nortavio.cms.core.consts;

/**
 * @ClassName: SystemCode
 * @Description: 系统常量
 */

public class SystemCode {

    /**
     * Unlike the error codes, the success code has no leading letter.
     */
    public static final String SUCCESS               = "0000";

    public static final String E9992               = "E9992";
    public static final String E9993               = "E9993";
    public static final String E9994               = "E9994";
    public static final String E9995               = "E9995";
    public static final String E9996               = "E9996";
    public static final String E9997               = "E9997";
    public static final String E9998               = "E9998";
    public static final String E9999                  = "E9999";

    /**
     * The E800x codes form a group apart from the E999x ones.
     */
    public static final String E8001                  = "E8001";
    public static final String E8002                  = "E8002";
}
