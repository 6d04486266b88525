package com.welsazo.ueanisi.dyqhux.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.b;

/** The consent dialog of the first start. */
public class PolicyHelper {

    public interface PolicyCallback {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog and returns true until the user has agreed once. */
    public static boolean showPolicyDialog(Activity activity, PolicyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("policy", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        b.a builder = new b.a(activity);
        builder.t("用户协议和隐私政策");
        builder.A("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        builder.setCancelable(false);
        builder.c("不同意", (dialog, index) -> {
            dialog.dismiss();
            callback.onDisagree();
        });
        builder.c("同意", (dialog, index) -> {
            prefs.edit().putBoolean("agreed", true).apply();
            dialog.dismiss();
            callback.onAgree();
        });
        builder.u();
        return true;
    }
}
