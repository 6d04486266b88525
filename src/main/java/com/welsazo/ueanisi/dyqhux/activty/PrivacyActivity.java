/*
 * Shows either the privacy policy (type 0, the default) or the user agreement (any other type) in
 * a WebView. It asks api/getPolicyInfo for a page path under AdSettings.serverUrl + "m/", and
 * falls back to a bundled asset page on an error or a non-200 code. After every page load, two
 * JavaScript functions in the page fill in the company name and the app name. start() launches the
 * screen with the type extra.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ad.AdSettings;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.welsazo.ueanisi.dyqhux.entity.ChannelIdConfig;
import com.welsazo.ueanisi.dyqhux.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import l.f.i.p;
import l.f.i.r;

public class PrivacyActivity extends BaseAppActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();
        // JavaScript has to be enabled for the setCompany and textModify calls made after each
        // load.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished load, for the remote page and the asset fallback alike,
                // so each page has to define setCompany and textModify. The value callbacks are
                // empty, so whatever the scripts return is dropped.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // Any type other than 0 loads the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserRule();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }


    /**
     * 加载隐私政策
     */
    private void loadPrivacyPolicy() {
        // The loading indicator is hidden in onError and onComplete, not in the result handler.
        showLoading("加载中...");
        p request = p.n("api/getPolicyInfo");
        // The privacy policy sends the package name as umengid. loadUserRule sends the same name
        // with ".UserRule" added, and that is the only difference between the two requests.
        request.d("umengid", "com.welsazo.ueanisi.dyqhux");
        request.d("channelId", ChannelIdConfig.getValue());
        ((f_2) ((r) request).b(PolicyInfoModel.class).g(h_2.c(this)))
                .a(new h.a.a.g.a<PolicyInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // When the request fails, the bundled privacy_policy.html is shown.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void d(PolicyInfoModel response) {
                        System.out.println("onNext: " + response);
                        if (response.getCode() == 200) {
                            // A 200 response is loaded from serverUrl + "m/" + pageUrl. For
                            // example, a pageUrl of "p.html" loads serverUrl followed by
                            // "m/p.html". Any other code shows the bundled page.
                            webView.loadUrl(AdSettings.serverUrl + "m/" + response.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }
                });
    }

    /**
     * 加载用户协议
     */
    private void loadUserRule() {
        showLoading("加载中...");
        p request = p.n("api/getPolicyInfo");
        request.d("umengid", "com.welsazo.ueanisi.dyqhux.UserRule");
        request.d("channelId", ChannelIdConfig.getValue());
        ((f_2) ((r) request).b(PolicyInfoModel.class).g(h_2.c(this)))
                .a(new h.a.a.g.a<PolicyInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // When the request fails, the bundled user_agreement.html is shown.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void d(PolicyInfoModel response) {
                        System.out.println("onNext: " + response);
                        if (response.getCode() == 200) {
                            // Same URL building as in loadPrivacyPolicy, with user_agreement.html
                            // as the fallback for codes other than 200.
                            webView.loadUrl(AdSettings.serverUrl + "m/" + response.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }
}
