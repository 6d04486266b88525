/*
 * Entry screen that hands the policy dialog to PolicyHelper and moves on to LauncherActivity once
 * the user's choice is settled.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.content.Intent;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.welsazo.ueanisi.dyqhux.view.PolicyHelper;

public class StartActivity extends BaseAppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // When no policy dialog is shown, go straight to the launcher
        if (!PolicyHelper.showPolicyDialog(this,
                new PolicyHelper.PolicyCallback() {

                    @Override
                    public void onAgree() {
                        // Finishing after starting the launcher keeps this screen out of the back
                        // stack.
                        startActivity(new Intent(activity, LauncherActivity.class));
                        finish();
                    }

                    @Override
                    public void onDisagree() {
                        // Declining closes this screen without opening the launcher.
                        finish();
                    }
                })){
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
