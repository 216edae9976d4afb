/*
 * Persists settings, account, ad and membership values in one private SharedPreferences file, with
 * a getter and a save or set method for each key. Each getter returns a fixed default when its key
 * was never written; for example, the token reads as an empty string and first install reads as
 * true. getInstance builds one shared object lazily from the first Context it receives. Writers
 * use either commit, which writes to disk before returning, or apply, which updates memory at once
 * and writes to disk in the background.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * The String fields are only key names; the values live in the preferences file opened by the
 * constructor.
 */
public class SPUtil {

    private final String SP_NAME = "language_setting";
    /**
     * Key strings must not change, because a renamed key makes existing installs lose the stored
     * value and fall back to the getter's default.
     */
    private final String TAG_LANGUAGE = "locale";//保存语言编号
    private final String TAG_TYPE_ID = "type_id"; //保存壁纸分类编号
    /**
     * Written by both setIsFirstInstall and saveIsFirstInstall, which store the same key.
     */
    private final String TAG_IS_FIRST_INSTALL = "is_first_install";//是否第一次安装
    private final String TAG_IS_FIRST_ROLE_SET = "is_first_role_set";//是否第一次设置角色
    private final String TAG_VOICE_MUTE = "tag_voice_mute";//是否静音
    private final String TAG_SYSTEM_LANGUAGE = "system_language";//系统语言
    /**
     * Kept apart from COUNT: getClickCount and getCount read different keys, so a value saved
     * through one pair is not seen by the other.
     */
    private final String CLICK_COUNT = "clickcount";//总的广告的点击数
    /**
     * Stored as a long by saveSystemTime; it reads as 0 until something is saved.
     */
    private final String SYSTEM_TIME = "system_time";//最近的一次点击的时间
    private final String PASSWORD = "password";//密码
    private final String ICON_SELECT = "icon_select";//图标更换
    private final String FIRST_CHANGE = "first_change";//是否第一次更换密码
    private final String VOICE_STATUS = "voice_status";//是否有声音
    private final String VOICE_SIZE = "voice_size";//声音大小
    private final String COUNT = "count";//广告的点击数
    private final String NEW_APP_ID = "new_app_id";//新获取到的应用id
    private final String AD_FREQUENCY = "ad_frequency";//获取所有广告的点击频率
    private final String SEX = "sex";
    private final String ROLE_AGE = "role_age";//角色年龄
    private final String USER_ID = "user_id";// userID
    private final String VIDEO_PATH = "video_path";// 16进制视频文件名
    private final String NATIVE_CLICK_COUNT = "nativeclickcount";//广告的点击数
    private final String FIRST_CATEGORY_NAME = "firstCategoryName";//云壁纸所有一级分类的名字
    private final String FIRST_CATEGORY_HD_NAME = "firstCategoryHdName";//云壁纸所有一级分类的名字
    private final String FIRST_CATEGORY_LIVE_NAME = "firstCategoryLiveName";//云壁纸所有一级分类的名字
    private final String SECOND_CATEGORY_NAME = "secondCategoryName";//所有二级分类的名字
    private final String SECOND_CATEGORY_HD_NAME = "secondCategoryHdName";//所有二级分类的名字
    private final String SECOND_CATEGORY_LIVE_NAME = "secondCategoryLiveName";//所有二级分类的名字
    private final String SECRET = "secret";//secret
    private final String AES_KEY = "aes_key";//aes—key
    private final String USER_NAME = "user_name";// username
    private final String TOKEN = "token";//token
    private final String FILE_ONE_URL = "file_one_url";//第一个文件的下载地址
    private final String FILE_TWO_URL = "file_two_url";//第二个文件的下载地址
    private final String FILE_THIRD_URL = "file_third_url";//第三个文件的下载地址
    /**
     * The three factor keys hold floats, and each reads back as 0 until a value is saved.
     */
    private final String TRANSFORM_FACTOR_ONE = "transform_factor_1";//第一个颜色转换系数
    private final String TRANSFORM_FACTOR_TWO = "transform_factor_2";//第二个颜色转换系数
    private final String TRANSFORM_FACTOR_THIRD = "transform_factor_3";//第三个颜色转换系数
    private final String IS_COOL_START = "is_cool_start";//是否是冷启动
    private final String IS_HAVE_ANDROID_DATA_GRANT = "isHaveAndroidDataGrant";//是否有权限进入Android系统里面（所有者文件夹）
    private final String IS_HAVE_ANDROID_DATA_GRANT_QQ = "isHaveAndroidDataGrantQQ";//是否有权限进入Android系统里面(QQ特殊文件夹)
    private final String ANDROID_DATA_GRANT_QQ_TREE_URI = "AndroidDataGrantQQTreeUri";//记录QQ授权的路径
    private final String ANDROID_DATA_GRANT_WEI_XIN_TREE_URI = "AndroidDataGrantWEIXINTreeUri";//记录WEIXIN授权的路径
    /**
     * Membership state is split across this key, EXPIRE_TIME and MEMBER_TYPE. Each is saved
     * separately, so they can briefly disagree between two apply calls.
     */
    private final String IS_MEMBERSHIP = "isMemberShip";//是否为会员
    private final String EXPIRE_TIME = "expireTime";//失效时间
    private final String MEMBER_TYPE = "memberType";//会员类型
    private final String SHOW_AD = "show_ad";//广告开关
    private final String AD_APPLICATION = "ad_application";//广告ApplicationId
    private final String AD_FULL_SCREEN = "ad_full_screen_manner";//全屏广告id
    private final String AD_OPPO_FULL_SCREEN = "ad_oppo_full_screen_manner";//OPPO全屏广告id
    private final String AD_HOME_TOP_BANNER = "ad_home_top_banner";//首页顶部广告
    private final String AD_INFORMATION_FLOW = "ad_information_flow";//信息流广告
    private final String AD_INSERT_FULL_SCREEN = "ad_insert_full_screen";//插屏广告
    private final String AD_INSERT_SPLASH_SCREEN = "ad_install_splash_screen";//开屏广告
    private final String WEB_SITE_GESTURE_PWD_KEY = "web_site_gesture_pwd_key";//网站手势密码
    /**
     * Opened once in the constructor and used by every accessor, so all keys share one file.
     */
    private final SharedPreferences mSharedPreferences;


    //保存设置语言
    public void saveLanguage(int languageCode) {
        // commit writes synchronously on the calling thread; its boolean result is discarded here,
        // so a failed write goes unnoticed.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(TAG_LANGUAGE, languageCode);
        editor.commit();
    }

    //获取所选择的语言
    public int getSelectLanguage() {
        // Returns 0 when no language has been saved.
        return mSharedPreferences.getInt(TAG_LANGUAGE, 0);
    }

    //获取壁纸分类ID
    public long getTypeID() {
        // Returns -1 when no category has been saved, which keeps "none" apart from any real ID
        // the caller stores.
        return mSharedPreferences.getLong(TAG_TYPE_ID, -1);
    }

    //保存壁纸分类ID
    public void saveTypeID(long typeId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(TAG_TYPE_ID, typeId);
        editor.commit();
    }

    /**
     * This is captured once, when the singleton is built. A later change to the system locale is
     * not reflected unless setSystemCurrentLocale is called.
     */
    private Locale systemCurrentLocale = Locale.getDefault();


    /**
     * Returns the locale captured at construction or the last one passed to
     * setSystemCurrentLocale; it does not query the system again.
     */
    public Locale getSystemCurrentLocale() {
        return systemCurrentLocale;
    }

    public void setSystemCurrentLocale(Locale systemCurrentLocale) {
        this.systemCurrentLocale = systemCurrentLocale;
    }

    /**
     * 在构造方法里初始化偏好设置
     */
    public SPUtil(Context context) {
        super();
        // Opens the file "wallPaper" in private mode. Every SPUtil, including one made with the
        // public constructor, reads and writes this same file, so they see each other's values.
        mSharedPreferences = context.getSharedPreferences("wallPaper", Context.MODE_PRIVATE);
    }

    /**
     * 单例对象
     */
    private volatile static SPUtil instance;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built object. The second check inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static SPUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    // Only the first caller's Context is used; later calls ignore their argument.
                    instance = new SPUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取是否为第一次安装
     */
    public boolean getIsFirstInstall() {
        // Defaults to true, so a fresh install reads true until false is stored under this key.
        return mSharedPreferences.getBoolean(TAG_IS_FIRST_INSTALL, true);
    }

    /**
     * 获取是否第一次设置角色
     */
    public boolean getIsFirstRoleSet() {
        // Defaults to true until saveIsFirstRoleSet stores false.
        return mSharedPreferences.getBoolean(TAG_IS_FIRST_ROLE_SET, true);
    }

    /**
     * 获取是否静音
     */
    public boolean getVoiceIsMute() {
        // Defaults to false, so sound is not muted until saveVoiceIsMute(true) is called.
        return mSharedPreferences.getBoolean(TAG_VOICE_MUTE, false);
    }

    /**
     * 设置是否为第一次安装
     */
    public void setIsFirstInstall(boolean status) {
        // Same key and effect as saveIsFirstInstall.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(TAG_IS_FIRST_INSTALL, status);
        editor.commit();
    }

    /**
     * 设置是否静音
     */
    public void saveVoiceIsMute(boolean status) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(TAG_VOICE_MUTE, status);
        editor.commit();
    }


    //保存广告的点击数
    public void saveClickCount(int clickCount) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(CLICK_COUNT, clickCount);
        // apply makes the new count visible to getClickCount at once, even before the disk write
        // finishes.
        editor.apply();
    }


    //获取广告的点击数
    public int getClickCount() {
        // Returns 0 when nothing has been saved.
        return mSharedPreferences.getInt(CLICK_COUNT, 0);
    }

    //保存系统时间
    public void saveSystemTime(long systemTime) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(SYSTEM_TIME, systemTime);
        editor.apply();
    }

    //获取系统时间
    public long getSystemTime() {
        // Returns 0 when no time has been saved.
        return mSharedPreferences.getLong(SYSTEM_TIME, 0);
    }


    //存储app密码
    public void setPwd(String pwd) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PASSWORD, pwd);
        // Stored as given, with no check on length or content.
        editor.apply();
    }

    //获取app密码
    public String getPwd() {
        // Returns an empty string when nothing has been stored.
        return mSharedPreferences.getString(PASSWORD, "");
    }

    //设置图标
    public void setIconSelect(int select) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(ICON_SELECT, select);
        editor.apply();
    }

    //获取图标
    public int getIconSelect() {
        // Returns 0 when no icon has been chosen.
        return mSharedPreferences.getInt(ICON_SELECT, 0);
    }

    //获取是否第一次更换密码或者图标
    public boolean getFirstChange() {
        // Defaults to true until setFirstChange(false) is stored.
        return mSharedPreferences.getBoolean(FIRST_CHANGE, true);
    }

    //设置第一次更换
    public void setFirstChange(boolean change) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(FIRST_CHANGE, change);
        editor.commit();
    }

    //获取是否有声音
    public boolean getVoiceStatus() {
        // Defaults to true.
        return mSharedPreferences.getBoolean(VOICE_STATUS, true);
    }

    //设置是否有声音
    public void setVoiceStatus(boolean status) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(VOICE_STATUS, status);
        editor.commit();
    }

    //获取声音大小
    public int getVoiceSize() {
        // Defaults to 40. setVoiceSizes stores any int without a range check.
        return mSharedPreferences.getInt(VOICE_SIZE, 40);
    }

    //设置声音大小
    public void setVoiceSizes(int voiceSizes) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(VOICE_SIZE, voiceSizes);
        editor.commit();
    }

    //获取广告的点击数
    public int getCount() {
        // Reads COUNT, a different key from the one getClickCount reads.
        return mSharedPreferences.getInt(COUNT, 0);
    }

    //保存广告的点击数
    public void saveCount(int count) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(COUNT, count);
        editor.commit();
    }


    //保存新获取的应用App
    public void saveNewAppID(Set<String> stringList) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Stores the set exactly as passed in.
        editor.putStringSet(NEW_APP_ID, stringList);
        editor.commit();
    }

    //获取新获取的应用App
    public Set<String> getNewAppID() {
        // Returns null rather than an empty set when nothing has been saved, so callers must check
        // for null.
        return mSharedPreferences.getStringSet(NEW_APP_ID, null);
    }

    //获取广告的点击频率
    public float getAdFrequency() {
        // Returns 1 as a float when the key is absent.
        return mSharedPreferences.getFloat(AD_FREQUENCY, 1);
    }

    //存储性别
    public void saveSex(int sex) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(SEX, sex);
        editor.commit();
    }

    //获取性别
    public int getSex() {
        // Defaults to 2 when nothing has been saved.
        return mSharedPreferences.getInt(SEX, 2);
    }

    //存储年龄
    public void saveAge(int age) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(ROLE_AGE, age);
        editor.commit();
    }

    //获取年龄
    public int getAge() {
        // Defaults to 2 when nothing has been saved.
        return mSharedPreferences.getInt(ROLE_AGE, 2);
    }

    //保存是否第一次安装
    public void saveIsFirstInstall(boolean isFirstInstall) {
        // Writes the same key as setIsFirstInstall.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(TAG_IS_FIRST_INSTALL, isFirstInstall);
        editor.commit();
    }

    //保存是否第一次设置角色
    public void saveIsFirstRoleSet(boolean isFirstRoleSet) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(TAG_IS_FIRST_ROLE_SET, isFirstRoleSet);
        editor.commit();
    }


    //获取UserId
    public String getUserID() {
        // Returns an empty string when no user ID has been saved.
        return mSharedPreferences.getString(USER_ID, "");
    }

    //保存UserId
    public void saveUserId(String userId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.commit();
    }

    //获取16进制视频文件名
    public String getVideoPath() {
        // Returns an empty string when no name has been stored.
        return mSharedPreferences.getString(VIDEO_PATH, "");
    }

    //保存Secret
    public void saveSecret(String secret) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(SECRET, secret);
        // apply returns at once; the value reaches disk later.
        editor.apply();
    }

    //获取Secret
    public String getSecret() {
        // Returns an empty string when none has been stored.
        return mSharedPreferences.getString(SECRET, "");
    }

    //保存AesKey
    public void saveAeskey(String aeskey) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AES_KEY, aeskey);
        editor.apply();
    }

    //获取AesKey
    public String getAeskey() {
        // Returns an empty string when no key has been stored.
        return mSharedPreferences.getString(AES_KEY, "");
    }

    //获取UserName
    public String getUserName() {
        return mSharedPreferences.getString(USER_NAME, "");
    }

    //保存UserName
    public void saveUserName(String userName) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USER_NAME, userName);
        editor.apply();
    }

    //获取token
    public String getToken() {
        // Returns an empty string until saveToken is called.
        return mSharedPreferences.getString(TOKEN, "");
    }

    //保存token
    public void saveToken(String token) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    //保存请求到的一级分类名字
    public void saveFirstCategoryHdName(HashMap<Integer, String> result) {
        // Gson turns the Integer map keys into JSON member names, so a map {1 -> "Nature"} is
        // stored as {"1":"Nature"}. Turning it back into a map needs the same map type given to
        // Gson.
        String categories = new Gson().toJson(result);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(FIRST_CATEGORY_HD_NAME, categories);
        editor.apply();
    }


    //保存第一个文件的下载地址
    public void saveFileOneUrl(String fileOneUrl) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Each of the three URL keys is written on its own.
        editor.putString(FILE_ONE_URL, fileOneUrl);
        editor.apply();
    }

    //保存第二个文件的下载地址
    public void saveFileTwoUrl(String fileTwoUrl) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(FILE_TWO_URL, fileTwoUrl);
        editor.apply();
    }

    //保存第三个文件的下载地址
    public void saveFileThirdUrl(String fileThirdUrl) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(FILE_THIRD_URL, fileThirdUrl);
        editor.apply();
    }

    //获取第一个文件的下载地址
    public String getFileOneUrl() {
        // Each URL getter returns an empty string when nothing has been stored.
        return mSharedPreferences.getString(FILE_ONE_URL, "");
    }

    //获取第二个文件的下载地址
    public String getFileTwoUrl() {
        return mSharedPreferences.getString(FILE_TWO_URL, "");
    }

    //获取第三个文件的下载地址
    public String getFileThirdUrl() {
        return mSharedPreferences.getString(FILE_THIRD_URL, "");
    }

    //保存第一个颜色系数
    public void saveTransformFactorOne(float transformFactorOne) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(TRANSFORM_FACTOR_ONE, transformFactorOne);
        editor.apply();
    }

    //保存第二个颜色系数
    public void saveTransformFactorTwo(float transformFactorTwo) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(TRANSFORM_FACTOR_TWO, transformFactorTwo);
        editor.apply();
    }

    //保存第三个颜色系数
    public void saveTransformFactorThird(float transformFactorThird) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(TRANSFORM_FACTOR_THIRD, transformFactorThird);
        editor.apply();
    }

    //获取第一个颜色系数
    public float getTransformFactorOne() {
        // Returns 0 when no factor has been saved.
        return mSharedPreferences.getFloat(TRANSFORM_FACTOR_ONE, 0);
    }

    //获取第二个颜色系数
    public float getTransformFactorTwo() {
        return mSharedPreferences.getFloat(TRANSFORM_FACTOR_TWO, 0);
    }

    //获取第三个颜色系数
    public float getTransformFactorThird() {
        return mSharedPreferences.getFloat(TRANSFORM_FACTOR_THIRD, 0);
    }

    //获取是否是冷启动
    public boolean getIsCoolStart() {
        // Defaults to false.
        return mSharedPreferences.getBoolean(IS_COOL_START, false);
    }

    //设置否为冷启动
    public void setIsCoolStart(boolean isCoolStart) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_COOL_START, isCoolStart);
        editor.apply();
    }


    //保存是否为会员
    public void saveMemberShip(boolean isMemberShip) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_MEMBERSHIP, isMemberShip);
        editor.apply();
    }

    //获取是否为会员
    public boolean getMemberShip() {
        // Defaults to false, so the user counts as a non-member until saveMemberShip(true) is
        // called.
        return mSharedPreferences.getBoolean(IS_MEMBERSHIP, false);
    }

    //获取失效时间
    public String getExpireTime() {
        // Falls back to a fixed timestamp string, so callers never get null here.
        return mSharedPreferences.getString(EXPIRE_TIME, "1990-01-01 15:51:55");
    }

    //存储失效时间
    public void saveExpireTime(String expireTime) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(EXPIRE_TIME, expireTime);
        editor.apply();
    }

    //存储会员类型
    public void saveMemberShipType(Integer memberType) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // putInt unboxes memberType, so passing null throws NullPointerException before anything
        // is written.
        editor.putInt(MEMBER_TYPE, memberType);
        editor.apply();
    }

    //获取会员类型
    public Integer getMemberShipType() {
        // The stored int is boxed on return; -1 means no type has been saved.
        return mSharedPreferences.getInt(MEMBER_TYPE, -1);
    }

    //保存广告开关
    public void saveAdShow(boolean showAd) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(SHOW_AD, showAd);
        editor.apply();
    }

    //获取广告开关
    public boolean getAdShow() {
        // Defaults to true, so ads show until saveAdShow(false) is stored.
        return mSharedPreferences.getBoolean(SHOW_AD, true);
    }

    //保存广告ApplicationId
    public void saveApplicationId(String applicationId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_APPLICATION, applicationId);
        editor.apply();
    }

    //获取广告ApplicationId
    public String getApplicationId() {
        // Returns a built-in string when no ID has been saved.
        return mSharedPreferences.getString(AD_APPLICATION, "7CTkE13tsmPcBOUibXQc4Q==");
    }

    //保存全屏广告id
    public void saveFullScreen(String fullScreen) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_FULL_SCREEN, fullScreen);
        editor.apply();
    }

    //获取全屏广告id
    public String getFullScreen() {
        // Returns an empty string when no ID has been stored.
        return mSharedPreferences.getString(AD_FULL_SCREEN, "");
    }

    //保存OPPO全屏广告id
    public void saveOppoFullScreen(String fullScreen) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_OPPO_FULL_SCREEN, fullScreen);
        editor.apply();
    }

    //获取OPPO全屏广告id
    public String getOppoFullScreen() {
        // Returns an empty string when no ID has been stored.
        return mSharedPreferences.getString(AD_OPPO_FULL_SCREEN, "");
    }

    //保存首页顶部广告
    public void saveHomeTopBanner(String homeTopBanner) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_HOME_TOP_BANNER, homeTopBanner);
        editor.apply();
    }

    //获取首页顶部广告
    public String getHomeTopBanner() {
        // Returns an empty string when nothing has been stored.
        return mSharedPreferences.getString(AD_HOME_TOP_BANNER, "");
    }

    //保存信息流广告
    public void saveInformationFlow(String informationFlow) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_INFORMATION_FLOW, informationFlow);
        editor.apply();
    }

    //获取信息流广告
    public String getInformationFlow() {
        return mSharedPreferences.getString(AD_INFORMATION_FLOW, "");
    }

    //保存插屏广告
    public void saveInsertFullScreen(String insertFullScreen) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_INSERT_FULL_SCREEN, insertFullScreen);
        editor.apply();
    }

    //获取插屏广告
    public String getInsertFullScreen() {
        return mSharedPreferences.getString(AD_INSERT_FULL_SCREEN, "");
    }

    //保存开屏广告
    public void saveInsertSplashScreen(String insertSplashScreen) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AD_INSERT_SPLASH_SCREEN, insertSplashScreen);
        editor.apply();
    }

    //获取开屏广告
    public String getInsertSplashScreen() {
        // Returns an empty string when nothing has been stored.
        return mSharedPreferences.getString(AD_INSERT_SPLASH_SCREEN, "");
    }


    //保存网站手势密码
    public void saveWebSiteGesturePwd(String gesturePwd) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(WEB_SITE_GESTURE_PWD_KEY, gesturePwd);
        // Stored as given, with apply.
        editor.apply();
    }

    //获取网站手势密码
    public String getWebSiteGesturePwd() {
        // Returns an empty string when none has been stored.
        return mSharedPreferences.getString(WEB_SITE_GESTURE_PWD_KEY, "");
    }
}
