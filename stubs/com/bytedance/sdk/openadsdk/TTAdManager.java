// Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk), which is not served:
// it only hands out TTAdNative loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
