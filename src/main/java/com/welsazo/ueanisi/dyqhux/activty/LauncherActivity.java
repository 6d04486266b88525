/*
 * Launch screen that loads a remote config, turns it into static ad flags, starts analytics and
 * the ad SDK, shows a splash ad and then hands over to MainActivity. Control runs initView, then
 * requestAdConfig or requestFallbackConfig, then checkConfigAndDelay after a result or the third
 * failed attempt, then initAdSdk 500 ms later, then loadSplashAd2. Hidden ads, SDK init failure,
 * load or render failure and closing the ad all end in jumpToMain, which starts MainActivity and
 * finishes this activity. The state passed along is static: AdSettings.hideAd and adMode, plus
 * BaseActivity.adDelayTime, lastShowTime, lastHideTime and splashPending.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welsazo.ueanisi.dyqhux.MainActivity;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ad.AdSettings;
import com.welsazo.ueanisi.dyqhux.ad.AdSizeUtil;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;
import com.welsazo.ueanisi.dyqhux.ad.PersonalizeSetting;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.welsazo.ueanisi.dyqhux.entity.AdConfigModel;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

public class LauncherActivity extends BaseAppActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Attempt counter shared by both config requests, starting at 1 for the first try. onError
     * retries while the counter is at most 2: a failure at 1 goes to 2, at 2 goes to 3, and at 3
     * moves on. Each request is therefore tried three times before checkConfigAndDelay runs
     * anyway.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the launch only brought an existing task to the front, this activity closes at once
        // so the config and splash flow does not start again over the running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        //用一个APP周期内仅需要执行一次的初始化方法放到这里
        BaseActivity.lastShowTime = 0L;
        // These BaseActivity fields are static and live as long as the process, so they are reset
        // here at the start of each launch flow, and a splash is marked as pending.
        BaseActivity.lastHideTime = 0L;
        BaseActivity.splashPending = true;

        //获取应用配置和广告信息
        if (!"1".equals(AdSettings.getAppId()) && !TextUtils.isEmpty(AdSettings.getCodeId())) {
            // Taken only when getAppId() is not "1" and getCodeId() is non-empty. Otherwise
            // requestFallbackConfig queries the same endpoint with the package name as the key.
            requestAdConfig();
        } else {
            requestFallbackConfig();
        }
    }

    /**
     * Every ad path ends here. Removing the container's views drops any splash view added to it,
     * and finish is overridden below so the exit runs without an animation.
     */
    private void jumpToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 请求广告配置（queryConfigByKey）
     */
    private void requestAdConfig() {
        // Queries api/queryConfigByKey with the app id as the key. Both the error path and the
        // result path end in checkConfigAndDelay, so the launch goes on even when the server
        // cannot be reached.
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdSettings.getAppId());
        ((f_2) ((r) request).b(AdConfigModel.class).g(h_2.c(this)))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // Recursion keeps the same retryCount. After the third failure the flow
                        // continues with whatever AdSettings already holds.
                        if (retryCount > 2) {
                            checkConfigAndDelay();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void d(AdConfigModel result) {
                        // A non-200 code, or a 200 without an obj map, sets hideAd from
                        // getCloseAd() alone, where 1 hides and anything else shows. A 200 with a
                        // map can only set hideAd to true, never back to false.
                        if (result.getCode() == 200) {
                            Map<String, String> infoObj = result.getObj();
                            if (infoObj != null) {
                                String status = infoObj.get("status");
                                // Ads are hidden when status is "0" and the map entry keyed by the
                                // R.string.channel value equals "1.1", ignoring case.
                                if ("0".equals(status)
                                        && "1.1".equalsIgnoreCase(infoObj.get(getString(R.string.channel)))) {
                                    AdSettings.hideAd = true;
                                }
                                if (result.getCloseAd() == 1) {
                                    AdSettings.hideAd = true;
                                }
                                // 获取广告展示模式
                                AdSettings.adMode = result.getVacation();
                                // The order decides priority. getVacation() is set first, a status
                                // of "0" then forces 0, and an adMode of "1" or "2" overrides
                                // both, while any other adMode keeps the earlier value. For
                                // example, vacation 2, status "0" and adMode "1" end as 1.
                                if ("0".equals(status)) {
                                    AdSettings.adMode = 0;
                                }
                                String adMode = infoObj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdSettings.adMode = 2;
                                }
                                // 获取广告延时展示时间
                                String adDelay = infoObj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // adDelay is read as minutes and stored as milliseconds,
                                        // so "5" gives 5 × 60 × 1000 = 300000. A non-numeric value
                                        // is only logged and leaves adDelayTime unchanged. Values
                                        // above 35791 overflow int and wrap.
                                        BaseActivity.adDelayTime = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdSettings.hideAd = result.getCloseAd() == 1;
                            }
                        } else {
                            AdSettings.hideAd = result.getCloseAd() == 1;
                        }
                        // Runs whatever the response code, so the flags above are settled before
                        // the ad SDK is set up.
                        checkConfigAndDelay();
                    }
                });
    }

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        // Analytics is set up with the channel string resource and automatic page collection.
        // initAdSdk calls this only when ads are not hidden, so with hideAd set it is never
        // called.
        UMConfigure.init(this, AdSettings.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化广告模块并加载开屏广告
     */
    private void initAdSdk() {
        // With hideAd set, whether by the config, by a missing code id or by an earlier failure,
        // the SDK is skipped and MainActivity opens straight away.
        if (!AdSettings.hideAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // An SDK that is already initialised loads the splash at once. Otherwise
            // PersonalizeSetting.init gets callbacks, and a failure there sets hideAd to true
            // before moving on to MainActivity.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd2();
            } else {
                PersonalizeSetting.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        AdSettings.hideAd = true;
                        jumpToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd2();
                    }
                });
            }
        } else {
            jumpToMain();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd2() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        // The image slot uses the screen size from AdSizeUtil. The express slot uses
        // getExpressWidth, and a height that getExpressHeight derives from that same screen
        // height.
        int width = AdSizeUtil.getScreenWidth(this);
        int height = AdSizeUtil.getScreenHeight(this);
        final float expressWidth = AdSizeUtil.getExpressWidth(this);
        final float expressHight = AdSizeUtil.getExpressHeight(this, height);

        // step2:创建TTAdNative对象
        TTAdNative mTTAdNative = PersonalizeSetting.getAdManager().createAdNative(this);

        // step3:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHight)
                .setImageAcceptedSize(width, height)
                .build();

        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A load failure goes straight to MainActivity. onSplashLoadSuccess does nothing,
                // because the ad is shown only once rendering succeeds.
                jumpToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //渲染成功
                if (csjSplashAd == null) {
                    // A null ad returns without showing anything and without calling jumpToMain,
                    // so the launcher stays on screen.
                    return;
                }

                // The container is made visible before the ad view goes into it, and jumpToMain
                // later removes that view.
                mSplashContainer.setVisibility(View.VISIBLE);

                //把SplashView 添加到ViewGroup中
                csjSplashAd.showSplashView(mSplashContainer);

                //设置广告事件监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Closing the ad, whatever closeType is, continues to MainActivity.
                        jumpToMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure is handled like a load failure: straight to MainActivity.
                jumpToMain();
            }
        }, 3500);
    }

    /**
     * 请求兜底配置（queryConfigByKey，使用包名 key）
     */
    private void requestFallbackConfig() {
        // Same flow as requestAdConfig, but the key is the package name. Only one of the two
        // requests runs per launch, chosen in initView, and both share retryCount.
        p request = p.n("api/queryConfigByKey");
        request.d("key", "com.welsazo.ueanisi.dyqhux");
        ((f_2) ((r) request).b(AdConfigModel.class).g(h_2.c(this)))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            checkConfigAndDelay();
                        } else {
                            retryCount++;
                            requestFallbackConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void d(AdConfigModel result) {
                        if (result.getCode() == 200) {
                            Map<String, String> infoObj = result.getObj();
                            if (infoObj != null) {
                                // The app name and five more entries are copied into AdSettings as
                                // Map.get returns them, so a missing key passes null.
                                AdSettings.setAppName(infoObj.get("appName"));
                                AdSettings.setHuawei(infoObj.get("huawei"));
                                AdSettings.setVivo(infoObj.get("vivo"));
                                AdSettings.setXiaomi(infoObj.get("xiaomi"));
                                AdSettings.setOppo(infoObj.get("oppo"));
                                AdSettings.setThree(infoObj.get("three"));
                                if (result.getCloseAd() == 1) {
                                    AdSettings.hideAd = true;
                                }
                                // 获取广告展示模式
                                AdSettings.adMode = result.getVacation();
                                // Unlike requestAdConfig, a status of "0" here only forces adMode
                                // to 0 and never hides ads.
                                String status = infoObj.get("status");
                                if ("0".equals(status)) {
                                    AdSettings.adMode = 0;
                                }
                                // 获取广告展示模式
                                String adMode = infoObj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdSettings.adMode = 2;
                                }
                                // 获取广告延时展示时间
                                String adDelay = infoObj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // Same conversion as in requestAdConfig: minutes to
                                        // milliseconds, with bad numbers logged and ignored.
                                        BaseActivity.adDelayTime = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdSettings.hideAd = result.getCloseAd() == 1;
                            }
                        } else {
                            AdSettings.hideAd = result.getCloseAd() == 1;
                        }
                        checkConfigAndDelay();
                    }
                });
    }

    /**
     * 检查配置并延时执行初始化
     */
    private void checkConfigAndDelay() {
        // A missing code id hides ads even after a config that allowed them, since the splash slot
        // is built from that id.
        if (TextUtils.isEmpty(AdSettings.getCodeId())) {
            AdSettings.hideAd = true;
        }

        int delay = 500;
        // new Handler() binds to the calling thread's Looper, so initAdSdk runs on that thread 500
        // ms later.
        new Handler().postDelayed(() -> initAdSdk(), delay);
    }

    @Override
    public void finish() {
        // Disables the exit animation for every finish, including the one in jumpToMain.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so both window calls
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
