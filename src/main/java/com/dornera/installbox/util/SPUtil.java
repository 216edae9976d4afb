/*
 * Stores app settings in the private "jalasmart" preferences file through typed getters and
 * setters, one key per setting, each getter giving a fixed default when the key is absent.
 * getInstance lazily builds one shared object, though the public constructor still allows separate
 * ones. The system locale is held in memory, and reading it back also records an override tag in
 * preferences.
 */
package com.dornera.installbox.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Set;

public class SPUtil {
    private final String SP_NAME      = "language_setting";
    private final String TAG_LANGUAGE     = "locale";
    private final String STR_LOCALE       ="strlocale";
    private final String TAG_SYSTEM_LANGUAGE="system_language";
    private final String CLICK_COUNT="clickcount";
    private final String SYSTEM_TIME="system_time";
    private final String WX_CHECKED="wx_checked";
    private final String ALL_CHECKED="all_checked";
    private final String IS_FIRST="is_first";
    private final String IS_COOL_START="is_cool_start";
    private final String NEW_APP_ID="new_app_id";
    /**
     * Captured once when this object is built; it changes only through setSystemCurrentLocale.
     */
    private Locale systemCurrentLocale=Locale.getDefault();
    private final SharedPreferences mSharedPreferences;
    public SPUtil(Context context){
        mSharedPreferences=context
                .getSharedPreferences("jalasmart", Context.MODE_PRIVATE);
    }
    /**
     * Uses commit, so the index is written synchronously before returning; most other setters here
     * use apply, which writes in the background.
     */
    public void saveLanguage(int item){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(TAG_LANGUAGE,item);
        editor.commit();//提交
    }
    /**
     * Returns 0 when no language has been saved yet.
     */
    public int  getSelectLanguage(){
        return mSharedPreferences.getInt(TAG_LANGUAGE, 0);
    }
    public String getStrLocale() {
        return mSharedPreferences.getString(STR_LOCALE, "");
    }

    /**
     * Reading has a side effect: every call rewrites the strlocale key that getStrLocale later
     * returns.
     */
    public Locale getSystemCurrentLocale() {
        String baseLocale=systemCurrentLocale.toLanguageTag();
        // Only the first two characters of the tag decide the branch: for "ar-EG" lang is "ar",
        // the full tag is saved and Locale.US is returned; for "fr-FR" the key is cleared to an
        // empty string and the stored locale is returned unchanged.
        String lang=baseLocale.substring(0,2);
        if ("ar".equals(lang)){
            saveStrLocale(baseLocale);
            return Locale.US;
        }else{
            saveStrLocale("");
            return systemCurrentLocale;
        }
    }
    public void saveStrLocale(String locale){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(STR_LOCALE,locale);
        editor.apply();
    }

    public void setSystemCurrentLocale(Locale systemCurrentLocale) {
        this.systemCurrentLocale = systemCurrentLocale;
    }


    /**
     * Double-checked locking: volatile makes the fully built object visible to other threads, and
     * the inner null check stops two threads that both passed the outer check from building two
     * objects. Only the first caller's context is used.
     */
    private static volatile SPUtil instance=null;
    public static SPUtil getInstance(Context context) {
        if (instance==null){
            synchronized (SPUtil.class){
                if (instance==null){
                    instance=new SPUtil(context);
                }
            }
        }
        return instance;
    }
    public void saveClickCount(int count){
        SharedPreferences.Editor  editor=mSharedPreferences.edit();
        editor.putInt(CLICK_COUNT,count);
        editor.apply();
    }
    public int getClickCount(){
        return mSharedPreferences.getInt(CLICK_COUNT,0);
    }
    public void saveSystemTime(long time){
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putLong(SYSTEM_TIME,time);
        editor.apply();
    }
    public long getSystemTime(){
        return mSharedPreferences.getLong(SYSTEM_TIME,0L);
    }
    /**
     * Both checkbox flags default to true, so an unset preference reads as checked.
     */
    public boolean getWxChecked(){
        return mSharedPreferences.getBoolean(WX_CHECKED,true);
    }
    public boolean getAllChecked(){
        return mSharedPreferences.getBoolean(ALL_CHECKED,true);
    }
    public void setWxChecked(boolean isWXCheck){
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putBoolean(WX_CHECKED,isWXCheck);
        editor.apply();
    }
    public void setAllChecked(boolean isAllChecked){
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putBoolean(ALL_CHECKED,isAllChecked);
        editor.apply();
    }
    /**
     * Defaults to true until setIsFirst(false) is stored.
     */
    public boolean getIsFirst(){
        return mSharedPreferences.getBoolean(IS_FIRST,true);
    }
    public void setIsFirst(boolean isFirst){
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FIRST,isFirst);
        editor.apply();
    }

    public boolean getIsCoolStart() {
        return mSharedPreferences.getBoolean(IS_COOL_START,false);
    }

    public void setIsCoolStart(boolean isCoolStart) {
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_COOL_START,isCoolStart);
        editor.apply();
    }
    public void saveNewAppID(Set<String> appIDsSet){
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putStringSet(NEW_APP_ID,appIDsSet);
        editor.commit();
    }
    /**
     * Returns null, not an empty set, when nothing has been saved, so callers must check for null.
     */
    public Set<String> getNewAppID(){
        return mSharedPreferences.getStringSet(NEW_APP_ID,null);
    }
}
