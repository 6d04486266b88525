/*
 * Reuses the article page's layout and show to display a fixed title with the app name and
 * installed version. Because initView is overridden, no intent extras are read.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.content.pm.PackageManager;

import com.welsazo.ueanisi.dyqhux.R;

/** The app's name and version. */
public class AboutActivity extends ArticleDetailActivity {

    @Override
    protected void initView() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves the version empty, so the text ends in the version label
            // alone.
            version = "";
        }
        show("关于我们", getString(R.string.app_name) + "\n版本 " + version);
    }
}
