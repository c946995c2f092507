/*
 * Runs ad requests from one shared instance. showAd loads a full-screen video and runs the
 * caller's callback when the ad ends or when no ad will come. showBanner fills a container only
 * once a banner loads. The static counters in AdConfig rise with each loaded ad and are checked
 * against the limits before each request. attach shows a full-screen ad on an activity only while
 * autoShow is set.
 */
package qing.egg.spds.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Asks the ad SDK for full-screen ads and banners, within the limits of AdConfig. With ads closed
 * or disabled, over the limit, or with no ad to give, the caller goes on at once.
 */
public class AdManager {

    private static final String FULL_SCREEN_CODE_ID = "948000001";
    private static final String BANNER_CODE_ID = "948000002";
    private static final AdManager INSTANCE = new AdManager();

    /** Whether an attached activity gets a full-screen ad at once. */
    private boolean autoShow;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    private static boolean adsOff() {
        return AdConfig.closeAd || AdConfig.adsDisabled;
    }

    public void attach(Activity activity) {
        if (autoShow) {
            // The empty callback means nothing follows the ad in this case.
            showAd(activity, () -> {
            });
        }
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void showAd(Activity activity, Runnable onClosed) {
        // With meizuLimit at 10, the eleventh request after ten loaded ads goes straight to
        // onClosed without asking the SDK.
        if (adsOff() || AdConfig.meizuCount >= AdConfig.meizuLimit) {
            onClosed.run();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(FULL_SCREEN_CODE_ID).build();
        AdSdkManager.get().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still runs onClosed, so the caller is not left waiting.
                onClosed.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The count rises when an ad loads, before it is shown.
                AdConfig.meizuCount++;
                // onClosed is handed to the ad as its interaction listener, so the caller goes on
                // through that callback.
                ad.setFullScreenVideoAdInteractionListener(onClosed::run);
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /** The container (and the view shown with it, if any) stays hidden until a banner arrives. */
    public void showBanner(Activity activity, ViewGroup container, View companion) {
        // Hiding first means a failed, skipped or empty request leaves nothing visible.
        container.setVisibility(View.GONE);
        if (companion != null) {
            companion.setVisibility(View.GONE);
        }
        if (adsOff() || AdConfig.baiduCount >= AdConfig.baiduLimit) {
            return;
        }
        // The slot asks for the full screen width in dp at a 6.4:1 ratio, so a 360 dp wide screen
        // asks for 360 × 56.25.
        float width = ScreenUtils.getScreenWidthDp(activity);
        AdSlot slot = new AdSlot.Builder().setCodeId(BANNER_CODE_ID)
                .setExpressViewAcceptedSize(width, width / 6.4f).build();
        AdSdkManager.get().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A closing activity gets no banner, and the count is not raised.
                if (ads.isEmpty() || activity.isFinishing()) {
                    return;
                }
                AdConfig.baiduCount++;
                // Clearing first makes a new banner replace an old one instead of stacking below
                // it.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                container.setVisibility(View.VISIBLE);
                if (companion != null) {
                    companion.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
