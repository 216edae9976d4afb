/*
 * Wraps the private "my_preferance" file behind a lazily created singleton with generic getters
 * and setters for caller-chosen keys.
 */
package com.dornera.installbox.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornera.installbox.base.Application;

public class SharedPreferencesClass {

    private static SharedPreferencesClass instance;

    private SharedPreferences settings;
    /**
     * One editor is created once and reused for every write; each setter puts a value, commits it
     * synchronously and returns this so writes can be chained.
     */
    private SharedPreferences.Editor editor;

    /**
     * Takes its context from Application.getInstance(), so that application object must exist
     * before the first getInstance call.
     */
    private SharedPreferencesClass() {
        settings = Application.getInstance().getSharedPreferences("my_preferance", Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    public static SharedPreferencesClass getInstance() {
        if (instance == null) instance = new SharedPreferencesClass();
        return instance;
    }

    /**
     * The context argument is ignored; this overload behaves exactly like the no-argument one.
     */
    public static SharedPreferencesClass getInstance(Context applicationContext) {
        if (instance == null) instance = new SharedPreferencesClass();
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return settings.getString(key, defaultValue);
    }

    public SharedPreferencesClass setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
        return this;
    }

    public SharedPreferencesClass setStatus(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public int getInt(String key, int defaultValue) {
        return settings.getInt(key, defaultValue);
    }

    public SharedPreferencesClass setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    public SharedPreferencesClass setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public SharedPreferencesClass setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
        return this;
    }


    public long getLong(String key, long defaultValue) {
        return settings.getLong(key, defaultValue);
    }


    //clear data
    public void clearData() {
        // Removes every key in this file, including values written through any other code that
        // opens the same file name.
        editor.clear();
        editor.commit();
    }


}
