/*
 * Wraps one private SharedPreferences file behind typed getters and setters. The archive list goes
 * through Gson as a single JSON string under "configs", so each save rewrites the whole list.
 * Writes use apply, which returns at once and writes to disk in the background.
 */
package com.valdato.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One SharedPreferences file per name: the saved archives (as JSON, oldest first), the last
 * played text, the privacy consent, the last permission request and the ad switches.
 */
public class DataStore {

    private final SharedPreferences prefs;

    public DataStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The saved archives; an empty list when none is saved.
     */
    public List<ThemeConfig> loadConfigs() {
        List<ThemeConfig> configs = new Gson().fromJson(prefs.getString("configs", "[]"),
                new TypeToken<List<ThemeConfig>>() {}.getType());
        // The "[]" default parses to an empty list. A stored JSON null parses to null, which this
        // line turns into a fresh empty list.
        return configs == null ? new ArrayList<ThemeConfig>() : configs;
    }

    public void saveConfigs(List<ThemeConfig> configs) {
        // The whole list is serialised with ThemeConfig's field names as JSON keys, checked and
        // editMode included.
        prefs.edit().putString("configs", new Gson().toJson(configs)).apply();
    }

    public String loadText() {
        return prefs.getString("text", "");
    }

    public void saveText(String text) {
        prefs.edit().putString("text", text).apply();
    }

    public boolean isPrivacyAgreed() {
        return prefs.getBoolean("privacy_agreed", false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs.edit().putBoolean("privacy_agreed", agreed).apply();
    }

    /**
     * Milliseconds of the last READ_PHONE_STATE request; negative when never asked.
     */
    public long getPermissionRequestTime() {
        return prefs.getLong("permission_request_time", -1);
    }

    public void setPermissionRequestTime(long time) {
        prefs.edit().putLong("permission_request_time", time).apply();
    }

    /**
     * The switch of one ad place ("splash", "list_banner"); ads show unless it is set false.
     */
    public boolean isAdEnabled(String place) {
        return prefs.getBoolean(place, true);
    }
}
