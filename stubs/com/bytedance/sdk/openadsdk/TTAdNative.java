// Stand-in for the ad SDK's loader (com.bytedance.sdk.openadsdk), which is not served:
// a splash load always succeeds with a local placeholder ad, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    TTAdNative(Context context) {
    }

    /**
     * adSlot and timeout are ignored. The SDK fetches over the network and can report
     * onSplashLoadFail instead.
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new CSJSplashAd());
            }
        });
    }
}
