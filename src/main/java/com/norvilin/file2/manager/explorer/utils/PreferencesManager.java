package com.norvilin.file2.manager.explorer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The file manager's saved settings: the favourite paths, in the order they were added, and the
 * sort type (1 name ascending, 2 name descending, 3 size descending, 4 size ascending, 5 newest,
 * 6 oldest).
 */
public class PreferencesManager {
    private static final String PREFS_NAME = "file_manager";
    private static final String KEY_FAVOURITE_LIST = "favourite_list";
    private static final String KEY_SORT_TYPE = "sort_type";

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE: the file is readable only by this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when no list was ever saved.
     */
    public static ArrayList<String> getFavouriteList(Context context) {
        String json = getPreferences(context).getString(KEY_FAVOURITE_LIST, null);
        if (json == null) {
            return null;
        }
        // A saved JSON "null" (from setFavouriteList(null)) also reads back as null. A value that
        // is not a JSON array of strings makes Gson throw.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static void setFavouriteList(Context context, ArrayList<String> favouriteList) {
        // apply() writes to disk later, but reads in this process see the new value at once.
        getPreferences(context).edit().putString(KEY_FAVOURITE_LIST, new Gson().toJson(favouriteList)).apply();
    }

    public static int getSortType(Context context) {
        // 5 (newest first) when nothing has been saved.
        return getPreferences(context).getInt(KEY_SORT_TYPE, 5);
    }

    public static void setSortType(Context context, int sortType) {
        getPreferences(context).edit().putInt(KEY_SORT_TYPE, sortType).apply();
    }
}
