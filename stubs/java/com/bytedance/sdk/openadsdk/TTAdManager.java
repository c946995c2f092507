package com.bytedance.sdk.openadsdk;

import android.content.Context;

/*
 * Stand-in for the ad SDK, which is not served here and is not rebuilt: it starts, and there is
 * never an ad to give, so every request answers onError.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
