package com.bytedance.sdk.openadsdk;

import android.content.Context;

/*
 * Stand-in for the ad SDK, which is not served here and is not rebuilt: it starts, and there is
 * never an ad to give, so every request answers onError.
 */
public class TTAdSdk {

    private static boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, String appId, InitCallback callback) {
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
