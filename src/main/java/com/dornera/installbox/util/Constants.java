/*
 * Collects fixed values: the standard MIME type for APK install intents, an APK file name, two
 * absolute external-storage download paths, a permission request code, and a URL for an HTML page
 * bundled in the app's assets.
 */
package com.dornera.installbox.util;

public class Constants {

    public final static String INTENT_TYPE_INSTALL = "application/vnd.android.package-archive";
    public final static String APK_PATH = "share_apk.apk";
    /**
     * 微信安装包下载地址
     */
    public final static String WEIXINPATH = "/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download";
    public final static String OLD_WEIXINPATH = "/storage/emulated/0/tencent/MicroMsg/Download";


    /**
     * 权限申请请求码
     */
    public final static int RC_HANDLE_PERMISSION_ALL = 111;

    public final static String USERAGREE_URL = "file:///android_asset/userAgreement.html";

}
