package com.welsazo.ueanisi.dyqhux.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;

/** The app's name and version. */
public class AboutActivity extends BaseAppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.content)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
