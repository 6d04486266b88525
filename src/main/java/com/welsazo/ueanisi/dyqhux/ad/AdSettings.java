/*
 * Process-wide mutable settings that are read at the time of use. BaseActivity checks hideAd
 * before every ad and reads codeId through getCodeId, so a change takes effect on the next call.
 * The channel-name fields stay null until their setters run.
 */
package com.welsazo.ueanisi.dyqhux.ad;

/**
 * Ad and server settings. The config server's address points at the stand-in server on this
 * machine (stubs/configserver); tests may change every setting here.
 */
public class AdSettings {
    public static String serverUrl = "http://127.0.0.1:18234/";
    public static String appId = "5388201";
    public static String codeId = "887910012";
    public static String umengAppKey = "6589d9557af281e92bbe9c51";

    /**
     * False by default, so ads are shown unless something sets it.
     */
    public static boolean hideAd;
    public static int adMode;

    public static String appName, huawei, vivo, xiaomi, oppo, three;

    public static String getAppId() {
        return appId;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
