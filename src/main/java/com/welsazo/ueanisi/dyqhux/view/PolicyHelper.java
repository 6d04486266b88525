/*
 * Gates the first start behind a non-cancelable agree or disagree dialog. The agreement is stored
 * in the policy preferences file, so later calls return false without showing anything.
 */
package com.welsazo.ueanisi.dyqhux.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/** The consent dialog of the first start. */
public class PolicyHelper {

    public interface PolicyCallback {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog and returns true until the user has agreed once. */
    public static boolean showPolicyDialog(Activity activity, PolicyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("policy", Context.MODE_PRIVATE);
        // No callback runs on this path, so a caller must carry on by itself when false is
        // returned.
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("用户协议和隐私政策");
        builder.setMessage("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        builder.setCancelable(false);
        // Disagreeing stores nothing, so the dialog comes back on the next call.
        builder.addAction("不同意", (dialog, index) -> {
            dialog.dismiss();
            callback.onDisagree();
        });
        builder.addAction("同意", (dialog, index) -> {
            // Stored before onAgree runs, so a check made from inside the callback already sees
            // the agreement.
            prefs.edit().putBoolean("agreed", true).apply();
            dialog.dismiss();
            callback.onAgree();
        });
        builder.show();
        return true;
    }
}
