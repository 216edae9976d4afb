/*
 * Plain data holder that Gson fills from a JSON object by reflection on its fields, matching each
 * JSON key named in @SerializedName; the getters and setters only read and write those fields and
 * play no part in parsing. The fields cover app identity, ad unit strings for several networks,
 * two counters, an ad type string, three loosely typed values and a nested account object.
 */
package com.dornera.installbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("account_id")
    @Expose
    private Integer accountId;
    @SerializedName("app_package")
    @Expose
    private String appPackage;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * The admob_, fb_ and applovin_ keys map one-to-one onto string fields; a missing key leaves
     * the field null rather than an empty string.
     */
    @SerializedName("admob_appid")
    @Expose
    private String admobAppid;
    @SerializedName("admob_banner")
    @Expose
    private String admobBanner;
    @SerializedName("admob_interstitial")
    @Expose
    private String admobInterstitial;
    @SerializedName("admob_native")
    @Expose
    private String admobNative;
    @SerializedName("admob_open")
    @Expose
    private String admobOpen;
    @SerializedName("fb_banner")
    @Expose
    private String fbBanner;
    @SerializedName("fb_interstitial")
    @Expose
    private String fbInterstitial;
    @SerializedName("fb_native")
    @Expose
    private String fbNative;
    @SerializedName("fb_native_banner")
    @Expose
    private String fbNativeBanner;
    @SerializedName("applovin_banner")
    @Expose
    private String applovinBanner;
    @SerializedName("applovin_interstitial")
    @Expose
    private String applovinInterstitial;
    @SerializedName("applovin_native")
    @Expose
    private String applovinNative;
    /**
     * counter and native_counter are boxed, so an absent or null key leaves them null, and
     * auto-unboxing such a value, for example in counter % 2, throws NullPointerException.
     */
    @SerializedName("counter")
    @Expose
    private Integer counter;
    @SerializedName("native_counter")
    @Expose
    private Integer nativeCounter;
    @SerializedName("adsType")
    @Expose
    private String adsType;
    /**
     * Declared as Object, as are gamezop and exra, so Gson picks the runtime type from the JSON:
     * an object becomes a LinkedTreeMap, an array a List, a number a Double, a string a String,
     * and null stays null.
     */
    @SerializedName("qureka")
    @Expose
    private Object qureka;
    @SerializedName("gamezop")
    @Expose
    private Object gamezop;
    @SerializedName("newapp")
    @Expose
    private Integer newapp;
    /**
     * Unlike the Integer fields this is a primitive int: an absent key or a JSON null leaves it at
     * 0, and the value must be an integer number or numeric string, otherwise parsing throws
     * JsonSyntaxException.
     */
    @SerializedName("newpackagename")
    @Expose
    private int newpackagename;
    @SerializedName("exra")
    @Expose
    private Object exra;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * The nested JSON object under the account key is parsed into an AccountModel with the same
     * reflective rules; a missing key leaves this null, so callers of getAccount must check before
     * dereferencing.
     */
    @SerializedName("account")
    @Expose
    private AccountModel account;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAdmobAppid() {
        return admobAppid;
    }

    public void setAdmobAppid(String admobAppid) {
        this.admobAppid = admobAppid;
    }

    public String getAdmobBanner() {
        return admobBanner;
    }

    public void setAdmobBanner(String admobBanner) {
        this.admobBanner = admobBanner;
    }

    public String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public void setAdmobInterstitial(String admobInterstitial) {
        this.admobInterstitial = admobInterstitial;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public void setAdmobNative(String admobNative) {
        this.admobNative = admobNative;
    }

    public String getAdmobOpen() {
        return admobOpen;
    }

    public void setAdmobOpen(String admobOpen) {
        this.admobOpen = admobOpen;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getApplovinBanner() {
        return applovinBanner;
    }

    public void setApplovinBanner(String applovinBanner) {
        this.applovinBanner = applovinBanner;
    }

    public String getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public void setApplovinInterstitial(String applovinInterstitial) {
        this.applovinInterstitial = applovinInterstitial;
    }

    public String getApplovinNative() {
        return applovinNative;
    }

    public void setApplovinNative(String applovinNative) {
        this.applovinNative = applovinNative;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public Integer getNativeCounter() {
        return nativeCounter;
    }

    public void setNativeCounter(Integer nativeCounter) {
        this.nativeCounter = nativeCounter;
    }

    public String getAdsType() {
        return adsType;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public Object getQureka() {
        return qureka;
    }

    public void setQureka(Object qureka) {
        this.qureka = qureka;
    }

    public Object getGamezop() {
        return gamezop;
    }

    public void setGamezop(Object gamezop) {
        this.gamezop = gamezop;
    }

    public Integer getNewapp() {
        return newapp;
    }

    public void setNewapp(Integer newapp) {
        this.newapp = newapp;
    }

    /**
     * Returns 0, not null, when the key was absent, so an absent value cannot be told apart from a
     * real zero.
     */
    public int getNewpackagename() {
        return newpackagename;
    }

    public void setNewpackagename(int newpackagename) {
        this.newpackagename = newpackagename;
    }

    /**
     * The returned Object needs an instanceof check before casting, since its type follows
     * whatever JSON shape arrived.
     */
    public Object getExra() {
        return exra;
    }

    public void setExra(Object exra) {
        this.exra = exra;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public AccountModel getAccount() {
        return account;
    }

    public void setAccount(AccountModel account) {
        this.account = account;
    }

}
