package qing.egg.spds.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import qing.egg.spds.App;

/**
 * Starts the ad SDK once per process and hands out its manager.
 */
public class AdSdkManager {

    private static final String APP_ID = "5190000";

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), APP_ID, callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
