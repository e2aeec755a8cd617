/*
 * Shared strings: a folder name, the PNG extension and a save action key.
 */
package com.cymevel.paintforkid.utils;

public class Constants {
    public static final String folderName = "PaintPro";

    public static final String PNG = ".png";

    public static final String ACTION_SAVE = "ACTION_SAVE";
}
