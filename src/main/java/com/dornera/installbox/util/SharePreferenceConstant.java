/*
 * Holds shared request codes, preference key names and one mutable static flag that any class can
 * read or change.
 */
package com.dornera.installbox.util;

public class SharePreferenceConstant {
    public static final int LANGUAGE_REQUEST = 230;
    public static final int LANGUAGE_REQUEST_CHANGE = 235;
    public static boolean full_battery_loaded = false;
    public static final String LANGUAGE = "language";
    public static final String KEY_APPS_LIST = "list_app";
    public static final String KEY_DATA = "app_data";
}
