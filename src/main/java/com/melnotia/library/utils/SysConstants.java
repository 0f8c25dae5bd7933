package com.melnotia.library.utils;

import java.io.File;

/**
 * Names of the app's folders on external storage and the kinds of files it creates there.
 */
public final class SysConstants {

    /** The app's root folder, relative to external storage. */
    public static final String APP_ROOT = "melnotia" + File.separator + "life";

    /** Folder for photos taken for upload, relative to external storage. */
    public static final String APP_IMAGE = APP_ROOT + File.separator + "image";

    /** Folder for temporary files (camera output, crop input), relative to external storage. */
    public static final String APP_TMP = APP_ROOT + File.separator + "tmp";

    private SysConstants() {
    }

    /**
     * Kind of a generated file; it decides the file name's prefix and extension.
     */
    public enum FileType {
        FILE_TYPE_TMP("tmp_", ".tmp"),
        FILE_TYPE_IMAGE("img_", ".jpg");

        private final String prefix;
        private final String extension;

        FileType(String prefix, String extension) {
            this.prefix = prefix;
            this.extension = extension;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getExtension() {
            return extension;
        }
    }
}
