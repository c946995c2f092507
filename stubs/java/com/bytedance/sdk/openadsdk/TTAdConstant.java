package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the ad SDK, which is not served here and is not rebuilt: it starts, and there is
 * never an ad to give, so every request answers onError.
 */
public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
