/*
 * Shared constants: names of server requests, activity request codes, review texts for the
 * clipboard, and builders for hidden-folder paths under external storage.
 */
package com.dornera.installbox.base;

import android.os.Environment;

import java.util.Arrays;
import java.util.List;

/**
 * 全局常量: 服务器地址、请求名、页面请求码与本地目录
 */
public class Content {

    /**
     * 服务器地址, 以 "/" 结尾 (接口路径都是相对路径); 默认指向本机的服务端替身 (stubs/server)
     */
    public static String baseurl = System.getProperty("installbox.baseurl", "http://127.0.0.1:8899/");

    //请求名: 这四个请求不显示加载框
    public static final String query_member_ship = "查询会员身份";
    public static final String query_new_app = "获取推荐应用";
    public static final String query_like_status = "查询点赞状态";
    public static final String query_ad_status = "获取广告开关状态";
    public static final String query_hd_type = "查询静态壁纸类型";
    public static final String query_category = "查询类别详情";

    //页面请求码
    public static final int RC_SIGN_IN = 9001;
    /**
     * These request codes only need to be distinct among the results a single activity handles.
     */
    public static final int EXIT = 1002;
    public static final int MEMBER_SHIP_IN = 1003;
    public static final int MEMBER_PAY_SUCCESS = 1004;

    //角色页的账号信息 (用户名:密码:口令)
    public static final String KEYS = "keys";

    //隐藏文件的目录: 外部存储目录在读取时才取, 不在类加载时定下
    private static String hiddenPath(String folder) {
        // Builds the path without a trailing slash; e.g. hiddenPath("图片") yields <external
        // storage>/APK安装工具箱/.隐藏/图片, and the leading dot hides the folder from many file browsers.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/APK安装工具箱/.隐藏/" + folder;
    }

    //隐藏的安装包目录
    public static String APKS_PATH() {
        return hiddenPath("安装包");
    }

    //隐藏的图片、视频、音频、文档与压缩包目录
    public static String IMAGES_PATH() {
        return hiddenPath("图片");
    }

    public static String VIDEOS_PATH() {
        return hiddenPath("视频");
    }

    public static String AUDIOS_PATH() {
        return hiddenPath("音频");
    }

    public static String DOCUMENTS_PATH() {
        return hiddenPath("文档");
    }

    public static String ZIPS_PATH() {
        return hiddenPath("压缩包");
    }

    //去评分时复制到剪贴板的好评
    public static final List<String> RATE_LIST = Arrays.asList(
            "非常好用的安装包管理工具，界面简洁，推荐！",
            "提取和分享安装包很方便，五星好评。",
            "文件管理和小工具都很实用，好用！");
}
