/*
 * Thin wrappers around the ad SDK's start and manager, plus a boolean kept in the personalize
 * preferences file. Both rely on App.getContext, so they work only after App.onCreate has run.
 */
package com.welsazo.ueanisi.dyqhux.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welsazo.ueanisi.dyqhux.App;

/** The ad SDK's start and the stored personalised-recommendation switch. */
public class PersonalizeSetting {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isEnabled() {
        // Reads true when nothing has been stored yet.
        return prefs().getBoolean("enabled", true);
    }

    public static void setEnabled(boolean enabled) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs().edit().putBoolean("enabled", enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("personalize", Context.MODE_PRIVATE);
    }
}
