package com.bytedance.sdk.openadsdk;

import android.view.View;

/*
 * Stand-in for the ad SDK, which is not served here and is not rebuilt: it starts, and there is
 * never an ad to give, so every request answers onError.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();
}
