/*
 * Shared constants: the /vmt API prefix, path separators, the log package root, byte-size units
 * and the defaults for paging a log preview.
 */
package vt.vmt;

public class VmtConstant {
    public static final String API_PREFIX_PATH = "/vmt";

    public static final String SUFFIX_SLASH = "/";
    public static final String SUFFIX_BACKSLASH = "\\";

    public static final String ROOT_PACKAGE_LOG = "vt.vmt.log";

    public static final int BYTE_SIZE_MB = 1024 * 1024;
    public static final int BYTE_SIZE_KB = 1024;

    /**
     * -1 tells LogUtil to show the last lines of the file instead of starting at a given line.
     */
    public static final int LOG_PREVIEW_DEFAULT_START_LINE = -1;
    public static final int LOG_PREVIEW_DEFAULT_MAX_LINE = 10;
}
