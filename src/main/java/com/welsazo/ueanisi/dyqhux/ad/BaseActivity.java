/*
 * Activity base that adds a splash-ad step and a back hook. showAd lays a touch-absorbing cover
 * over the content root, asks the ad SDK for a full-screen splash ad and shows it in that cover.
 * Whichever comes first of load failure, render failure or ad close removes the cover and runs the
 * caller's follow-up. With hideAd set, the follow-up runs at once and no view or request is made.
 * Fragments reach the same path through the static overload.
 */
package com.welsazo.ueanisi.dyqhux.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;

public abstract class BaseActivity extends BaseAppActivity {

    public static long lastShowTime;
    public static long lastHideTime;
    public static boolean splashPending;
    public static long adDelayTime;

    /** Shows an ad, then runs openDetailOnStart. */
    protected void showAd() {
        // The follow-up is openDetailOnStart, which does nothing unless a subclass overrides it.
        showAd(this, this::openDetailOnStart);
    }

    /** The step that follows the ad. */
    protected void openDetailOnStart() {
    }

    @Override
    public void onBackPressed() {
        // Routed through r, so subclasses can change what back does while super.onBackPressed
        // stays reachable through the base r.
        r();
    }

    /** Back; the base behaviour is the normal back. */
    protected void r() {
        super.onBackPressed();
    }

    /**
     * Runs afterAd at once when ads are hidden; else a splash ad covers the screen and afterAd
     * runs when it closes or fails.
     */
    public static void showAd(Activity activity, Runnable afterAd) {
        if (AdSettings.hideAd) {
            afterAd.run();
            return;
        }
        FrameLayout cover = new FrameLayout(activity);
        // Takes the touches while the ad is up, so nothing under it is tapped.
        cover.setClickable(true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(cover,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Shared by all three ending callbacks, so the cover removal and the follow-up happen in
        // one place.
        Runnable close = () -> {
            ((ViewGroup) cover.getParent()).removeView(cover);
            afterAd.run();
        };
        // The express size is given in dp and the image size in px, both for the full screen. For
        // example, a 1080 by 2340 px screen at density 3.0 gives 360 by 780 dp and 1080 by 2340
        // px.
        int height = AdSizeUtil.getScreenHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(AdSizeUtil.getExpressWidth(activity), AdSizeUtil.getExpressHeight(activity, height))
                .setImageAcceptedSize(AdSizeUtil.getScreenWidth(activity), height)
                .build();
        PersonalizeSetting.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                close.run();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                csjSplashAd.showSplashView(cover);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        close.run();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                close.run();
            }
        }, 3500);
    }
}
