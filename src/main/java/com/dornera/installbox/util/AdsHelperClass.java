/*
 * Stores ad, review and splash settings and counters through static getter and setter pairs over
 * the SharedPreferencesClass singleton, each pair bound to one string key. This class caches
 * nothing: each getter asks SharedPreferencesClass for the value and each setter passes the new
 * value straight to it. Absent keys read as 0, an empty string or false, except the open-ads shown
 * count, which reads as 1. Two public static fields sit beside these and are never written to the
 * store.
 */
package com.dornera.installbox.util;

public class AdsHelperClass {

    /**
     * Lives only in memory, unlike the keyed values, so it is false again after every process
     * start.
     */
    public static boolean isShowingFullScreenAd = false;

    public static final String MY_PREFERENCE = "my_preferance";

    /**
     * Stored entries are identified by these string values, not by the constant names; changing a
     * value makes data saved under the old string unreachable through these accessors.
     */
    private static final String INTERSTITIAL_ADS_COUNT = "interstitial_ads_count";
    private static final String INTERSTITIAL_ADS_CLICK = "interstitial_ads_click";
    private static final String REVIEW_COUNT = "review_count";
    private static final String GIVE_REVIEW_SUCCESS = "give_review_success";
    private static final String SPLASH_TIME = "splash_time";

    private static final String IS_SPLASH_ON = "is_splash_on";

    /**
     * Int getters below return 0 when the key is absent, so a caller cannot tell "never set" from
     * an explicit 0.
     */
    public static final String ID = "id";
    public static final String IS_AD_ENABLE = "is_ad_enable";
    public static final String AD_TYPE = "ad_type";
    /**
     * No method here compares against these two values; setAdType stores whatever string it
     * receives.
     */
    public static final String AD_TYPE_ADMOB = "admob";
    public static final String AD_TYPE_ADX = "adx";

    public static final String IN_APP_REVIEW = "in_appreview";
    public static final String ADS_PER_SESSION = "ads_per_session";
    public static final String SHOW_NATIVE = "show_native";
    public static final String SHOW_INTERSTITIAL = "show_interstitial";
    public static final String SHOW_APP_OPEN = "show_app_open";
    public static final String SHOW_BANNER = "show_banner";
    public static final String APP_OPEN_COUNT = "app_open_count";
    public static final String OPENADS_SHOWED_COUNT = "openads_showed_count";

    // Ad IDs
    public static final String BANNER_APP = "banner_ad";
    public static final String NATIVE_ADS = "native_ad_1";
    public static final String INTERSTITIAL_AD = "interstitial_ad";
    public static final String APP_OPEN_AD = "app_open_ad";
    public static final String FULLSCREEN_IMAGE_DOWNLOAD= "fullscreen_image_download";
    public static final String FULLSCREEN_IMAGE_SHARE= "fullscreen_image_share";
    public static final String FULLSCREEN_IMAGE_FAVORITE= "fullscreen_image_favotite";
    public static final String FULLSCREEN_SET_WALLPAPER= "fullscreen_set_wallpaper";

    /**
     * An in-memory counter separate from the ADS_PER_SESSION entry: setAdsPerSession does not
     * change it, and it returns to 0 on each process start.
     */
    public static int ads_per_session = 0;

    //interstitial count
    public static int getInterstitialAdsCount() {
        // Counting up takes a read here and a write through setInterstitialAdsCount; they are two
        // separate calls, not one atomic step.
        return SharedPreferencesClass.getInstance().getInt(INTERSTITIAL_ADS_COUNT, 0);
    }

    public static void setInterstitialAdsCount(int interstitialAdsCount) {
        // Overwrites the stored count with no range check, so negative values are kept as given.
        SharedPreferencesClass.getInstance().setInt(INTERSTITIAL_ADS_COUNT, interstitialAdsCount);
    }

    //Ads Enable
    public static int getIsAdEnable() {
        return SharedPreferencesClass.getInstance().getInt(IS_AD_ENABLE, 0);
    }

    public static void setIsAdEnable(int isAdEnable) {
        SharedPreferencesClass.getInstance().setInt(IS_AD_ENABLE, isAdEnable);
    }

    //Ad Type
    public static String getAdType() {
        // Returns an empty string until setAdType has run, and that matches neither AD_TYPE_ADMOB
        // nor AD_TYPE_ADX.
        return SharedPreferencesClass.getInstance().getString(AD_TYPE, "");
    }

    public static void setAdType(String adType) {
        SharedPreferencesClass.getInstance().setString(AD_TYPE, adType);
    }

    //ID
    public static int getId() {
        return SharedPreferencesClass.getInstance().getInt(ID, 0);
    }

    public static  void setId(int id) {
        SharedPreferencesClass.getInstance().setInt(ID, id);
    }

    //IN_APP_REVIEW
    public static int getInAppreview() {
        return SharedPreferencesClass.getInstance().getInt(IN_APP_REVIEW, 0);
    }

    public static void setInAppreview(int inAppreview) {
        SharedPreferencesClass.getInstance().setInt(IN_APP_REVIEW, inAppreview);
    }

    //INTERSTITIAL_ADS_CLICK
    public static int getInterstitialAdsClick() {
        return SharedPreferencesClass.getInstance().getInt(INTERSTITIAL_ADS_CLICK, 0);
    }

    public static void setInterstitialAdsClick(int inAdsClick) {
        SharedPreferencesClass.getInstance().setInt(INTERSTITIAL_ADS_CLICK, inAdsClick);
    }

    //Ads Per Session
    public static int getAdsPerSession() {
        // Reads the stored entry, not the static ads_per_session field above.
        return SharedPreferencesClass.getInstance().getInt(ADS_PER_SESSION, 0);
    }

    public static void setAdsPerSession(int adsPerSession) {
        SharedPreferencesClass.getInstance().setInt(ADS_PER_SESSION, adsPerSession);
    }

//    Show Open app ads
    public static int getShowAppOpen() {
        // Like the other show flags, absent means 0; any other int is returned unchanged, with no
        // mapping to a boolean.
        return SharedPreferencesClass.getInstance().getInt(SHOW_APP_OPEN, 0);
    }
    public static void setShowAppOpen(int showAppOpen) {
        SharedPreferencesClass.getInstance().setInt(SHOW_APP_OPEN, showAppOpen);
    }

//    APP Open Count
    public static int getAppOpenCount() {
        return SharedPreferencesClass.getInstance().getInt(APP_OPEN_COUNT, 0);
    }
    public static void setAppOpenCount(int appOpenCount) {
        SharedPreferencesClass.getInstance().setInt(APP_OPEN_COUNT, appOpenCount);
    }

    public static int getShowBanner() {
        return SharedPreferencesClass.getInstance().getInt(SHOW_BANNER, 0);
    }
    public static void setShowBanner(int showBanner) {
        SharedPreferencesClass.getInstance().setInt(SHOW_BANNER, showBanner);
    }

    public static int getShowInterstitial() {
        return SharedPreferencesClass.getInstance().getInt(SHOW_INTERSTITIAL, 0);
    }
    public static void setShowInterstitial(int showInterstitial) {
        SharedPreferencesClass.getInstance().setInt(SHOW_INTERSTITIAL, showInterstitial);
    }

    public static int getShowNative() {
        return SharedPreferencesClass.getInstance().getInt(SHOW_NATIVE, 0);
    }
    public static void setShowNative(int showNative) {
        SharedPreferencesClass.getInstance().setInt(SHOW_NATIVE, showNative);
    }

    public static String getBannerAd() {
        // Reads the BANNER_APP key, whose value is "banner_ad"; the method and constant names
        // differ but refer to the same entry.
        return SharedPreferencesClass.getInstance().getString(BANNER_APP, "");
    }
    public static void setBannerAd(String bannerAd) {
        SharedPreferencesClass.getInstance().setString(BANNER_APP, bannerAd);
    }

    public static String getAppOpenAd() {
        return SharedPreferencesClass.getInstance().getString(APP_OPEN_AD, "");
    }
    public static void setAppOpenAd(String appOpenAd) {
        SharedPreferencesClass.getInstance().setString(APP_OPEN_AD, appOpenAd);
    }

    public static String getInterstitialAd() {
        return SharedPreferencesClass.getInstance().getString(INTERSTITIAL_AD, "");
    }
    public static void setInterstitialAd(String interstitialAd) {
        SharedPreferencesClass.getInstance().setString(INTERSTITIAL_AD, interstitialAd);
    }


    //review count
    public static int getReviewCount() {
        return SharedPreferencesClass.getInstance().getInt(REVIEW_COUNT, 0);
    }

    public static void setReviewCount(int reviewCount) {
        SharedPreferencesClass.getInstance().setInt(REVIEW_COUNT, reviewCount);
    }

    //review success status
    public static boolean getReviewSuccess() {
        // Reads false until setReviewSuccess(true) runs, then stays true until it is set again.
        return SharedPreferencesClass.getInstance().getBoolean(GIVE_REVIEW_SUCCESS, false);
    }

    public static void setReviewSuccess(boolean enable) {
        SharedPreferencesClass.getInstance().setBoolean(GIVE_REVIEW_SUCCESS, enable);
    }

    //IS Splash Enable
    public static int getIsSplashOn() {
        // Splash settings default to 0 as well, so before any setter runs both the flag and the
        // time read as 0.
        return SharedPreferencesClass.getInstance().getInt(IS_SPLASH_ON, 0);
    }

    public static void setIsSplashOn(int isSplashOn) {
        SharedPreferencesClass.getInstance().setInt(IS_SPLASH_ON, isSplashOn);

    }

    //SPLASH_TIME
    public static int getSplashTime() {
        return SharedPreferencesClass.getInstance().getInt(SPLASH_TIME, 0);
    }

    public static void setSplashTime(int splashTime) {
        SharedPreferencesClass.getInstance().setInt(SPLASH_TIME, splashTime);
    }

    //OPENADS_SHOWED_COUNT
    public static int getOpenAdsShowedCount() {
        // The default here is 1, not 0: on a fresh store getOpenAdsShowedCount() returns 1 while
        // getAppOpenCount() returns 0, so the two counters start one apart.
        return SharedPreferencesClass.getInstance().getInt(OPENADS_SHOWED_COUNT, 1);
    }

    public static void setOpenAdsShowedCount(int openAdsShowedCount) {
        // Writing a value replaces the default of 1 for good; storing 0 makes later reads return
        // 0.
        SharedPreferencesClass.getInstance().setInt(OPENADS_SHOWED_COUNT, openAdsShowedCount);
    }

}
