/*
 * Acts as the splash screen: it fetches remote configuration, decides whether ads are shown, and
 * then either shows a splash ad or opens MainActivity. init picks one of two form posts to
 * api/queryConfigByKey, loadAppConfig or loadAdConfig; each success writes flags and limits into
 * static AdConfig fields, and each path, including exhausted retries, ends in scheduleAdInit. That
 * posts initAdSdk 500 ms later, which reads AdConfig.closeAd to either skip ads or initialise the
 * ad SDK and request the splash. Load error, timeout, skip, countdown end, init failure and closed
 * ads all route to goToMain, which also finishes this activity.
 */
package qing.egg.spds.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import qing.egg.spds.MainActivity;
import qing.egg.spds.R;
import qing.egg.spds.ad.AdConfig;
import qing.egg.spds.ad.AdSdkManager;
import qing.egg.spds.ad.ScreenUtils;
import qing.egg.spds.base.BaseActivity;
import qing.egg.spds.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    /**
     * Assigned directly by LauncherActivity_ViewBinding, so it cannot be private; the splash view
     * is attached here and cleared again in onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private TTAdNative adNative;
    /**
     * Shared by loadAdConfig and loadAppConfig: starting at 1 and incremented on each failure
     * while it is at most 2, it allows three requests in total; failures at 1 and 2 retry, and the
     * failure seen at 3 gives up and calls scheduleAdInit.
     */
    private int retryCount = 1;
    /**
     * When true, loadSplashAd asks for an ad four fifths of the screen height; it starts false.
     */
    private boolean useSmallAd = false;

    /**
     * Finishing after starting MainActivity keeps the launcher out of the back stack, so pressing
     * back in MainActivity does not return to the splash.
     */
    private void goToMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * Posts the key from AdConfig.getConfigKey(), with results delivered through RxLife.toMain
     * bound to this activity, and applies the response to AdConfig. closeAd is decided in order:
     * status "0" with the channel's entry equal to "1.1" closes ads; otherwise on huawei or vivo a
     * closeAd field other than -1 decides, with 1 closing them; otherwise the channel's entry
     * equal to "1.1", ignoring case, closes ads.
     */
    private void loadAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());

        ObservableLife<AdConfigModel> lifecycler = request.asClass(AdConfigModel.class).to(
                RxLife.toMain(this));
        lifecycler.subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        String status = obj.get("status");
                        // Example: channel resource "huawei", status "1", response closeAd 0 and
                        // obj huawei "1.1": this test fails on status, the next branch applies
                        // because closeAd is not -1, and ads stay open despite the "1.1" entry.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.closeAd = true;
                        } else {
                            String channel = getString(R.string.channel);
                            if (adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                            } else {
                                AdConfig.closeAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                            }
                        }
                        // Limits are set from vacation first, then from per-key overrides: status
                        // "0" forces vacation 0 with limits 10 and 8; vacation 1 gives 3 and 3,
                        // vacation 2 gives 1 and 1, and any other value leaves the previous limits
                        // as they were.
                        AdConfig.vacation = adConfigModel.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.vacation = 0;
                            AdConfig.meizuLimit = 10;
                            AdConfig.baiduLimit = 8;
                        } else if (AdConfig.vacation == 0) {
                            AdConfig.meizuLimit = 10;
                            AdConfig.baiduLimit = 8;
                        } else if (AdConfig.vacation == 1) {
                            AdConfig.meizuLimit = 3;
                            AdConfig.baiduLimit = 3;
                        } else if (AdConfig.vacation == 2) {
                            AdConfig.meizuLimit = 1;
                            AdConfig.baiduLimit = 1;
                        }
                        // A numeric "meizu" or "baidu" entry replaces the limit chosen above; a
                        // non-numeric one is logged and ignored, keeping that limit.
                        String meizu = obj.get("meizu");
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdConfig.meizuLimit = Integer.parseInt(meizu);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                        String baidu = obj.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdConfig.baiduLimit = Integer.parseInt(baidu);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Applied last, so "wandoujia" equal to "1" or "2" overrides both vacation
                        // and the meizu and baidu entries; for example meizu "6" with wandoujia
                        // "2" ends with meizuLimit 1.
                        String wandoujia = obj.get("wandoujia");
                        if ("1".equals(wandoujia)) {
                            AdConfig.vacation = 1;
                            AdConfig.meizuLimit = 3;
                            AdConfig.baiduLimit = 3;
                        } else if ("2".equals(wandoujia)) {
                            AdConfig.vacation = 2;
                            AdConfig.meizuLimit = 1;
                            AdConfig.baiduLimit = 1;
                        }


                    } else {
                        // Without obj, or with a non-success code, only the response's closeAd
                        // field counts: 1 closes ads, any other value opens them.
                        AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                }
                // Reached on every success branch, so the launch continues whatever the config
                // said.
                scheduleAdInit();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Once retryCount exceeds 2 the launch proceeds with whatever AdConfig already
                // holds.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    loadAdConfig();
                }
            }
        });
    }

    /**
     * Uses the channel resource as the analytics channel and turns on automatic page collection;
     * it is only run when ads are not closed.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs from the Handler posted in scheduleAdInit. If the SDK reports it is already initialised
     * the splash is requested at once; otherwise AdSdkManager.init's callback decides, and an init
     * failure also sets closeAd true before leaving.
     */
    private void initAdSdk() {
        if (!AdConfig.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.closeAd = true;
                        goToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    /**
     * Sizes the request to the screen: the express size in dp and the image size in pixels. With
     * useSmallAd both heights are scaled by 4/5, for example 2400 px becomes 1920 px and 800 dp
     * becomes 640 dp. The 3000 passed with the listener is the load timeout in milliseconds, after
     * which onTimeout fires.
     */
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        defaultDisplay.getRealMetrics(displayMetrics);
        float width = ScreenUtils.getScreenWidthDp(LauncherActivity.this);
        int imageAcceptedWidth = ScreenUtils.getScreenWidth(LauncherActivity.this);
        int imageAcceptedHeight = ScreenUtils.getScreenHeight(LauncherActivity.this);
        // The pixel height is converted to dp so that width and height share one unit for
        // setExpressViewAcceptedSize.
        float height = ScreenUtils.px2dp(LauncherActivity.this, imageAcceptedHeight);
        if (useSmallAd) {
            height = height * 4 / 5.0f;
            imageAcceptedHeight = (int) (imageAcceptedHeight * 4 / 5.0f);
        }
        //创建TTAdNative对象,用于调用广告请求接口
        adNative = AdSdkManager.get().createAdNative(LauncherActivity.this);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // A load error and a timeout both skip the ad and open the main screen.
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                goToMain();
            }

            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad ends the callback here.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only while the container is bound and the activity is not
                // finishing; otherwise the ad is dropped and the main screen opens. removeAllViews
                // keeps a single splash view in the container.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With closeAd set, the container and the ad view are made non-clickable and
                    // disabled so taps on the ad are not handled.
                    if (AdConfig.closeAd) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    // Skipping and the end of the countdown both leave for the main screen; clicks
                    // and shows are only logged.
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });
                // Download-type ads get a listener whose only state is hasShow, set on the first
                // active-download callback; none of its callbacks changes the UI.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String
                                appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String
                                appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String
                                appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Follows the same flow as loadAdConfig but with the fixed key "qing.egg.spds", and first
     * copies appName and the huawei, vivo, xiaomi, oppo and three entries into AdConfig. Here
     * status plays no part in closeAd, and vacation 1 sets meizuLimit to 4 rather than 3.
     */
    private void loadAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "qing.egg.spds");
        ObservableLife<AdConfigModel> lifecycler = request.asClass(AdConfigModel.class).to(
                RxLife.toMain(this));
        lifecycler.subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        AdConfig.setAppName(obj.get("appName"));
                        AdConfig.setHuawei(obj.get("huawei"));
                        AdConfig.setVivo(obj.get("vivo"));
                        AdConfig.setXiaomi(obj.get("xiaomi"));
                        AdConfig.setOppo(obj.get("oppo"));
                        AdConfig.setThree(obj.get("three"));
                        String channel = getString(R.string.channel);
                        // Example: on the vivo channel with closeAd -1, the channel's own entry
                        // decides, so a vivo value of "1.1" closes ads.
                        if (adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                            AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                        } else {
                            AdConfig.closeAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        }
                        AdConfig.vacation = adConfigModel.getVacation();
                        if ("0".equals(obj.get("status"))) {
                            AdConfig.vacation = 0;
                            AdConfig.meizuLimit = 10;
                            AdConfig.baiduLimit = 8;
                        } else if (AdConfig.vacation == 0) {
                            AdConfig.meizuLimit = 10;
                            AdConfig.baiduLimit = 8;
                        } else if (AdConfig.vacation == 1) {
                            AdConfig.meizuLimit = 4;
                            AdConfig.baiduLimit = 3;
                        } else if (AdConfig.vacation == 2) {
                            AdConfig.meizuLimit = 1;
                            AdConfig.baiduLimit = 1;
                        }
                        String meizu = obj.get("meizu");
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdConfig.meizuLimit = Integer.parseInt(meizu);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                        String baidu = obj.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdConfig.baiduLimit = Integer.parseInt(baidu);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                        String wandoujia = obj.get("wandoujia");
                        if ("1".equals(wandoujia)) {
                            AdConfig.vacation = 1;
                            AdConfig.meizuLimit = 3;
                            AdConfig.baiduLimit = 3;
                        } else if ("2".equals(wandoujia)) {
                            AdConfig.vacation = 2;
                            AdConfig.meizuLimit = 1;
                            AdConfig.baiduLimit = 1;
                        }

                    } else {
                        AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                }
                scheduleAdInit();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Uses the same retryCount as loadAdConfig, so three attempts in total before
                // moving on.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    loadAppConfig();
                }
            }
        });
    }

    /**
     * An empty splash code id forces closeAd so initAdSdk goes straight to MainActivity. The
     * Handler is created on the calling thread's Looper, which is the main thread when called from
     * the callbacks delivered by RxLife.toMain.
     */
    private void scheduleAdInit() {
        // 如果广告代码位没有请求到，关闭广告
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        Handler handler = new Handler();
        handler.postDelayed(this::initAdSdk, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // When the launch intent only brings an existing task to the front, this instance finishes
        // at once instead of running the splash flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The meizu and baidu counters restart at zero on each launch, before the limits are
        // reloaded.
        AdConfig.meizuCount = 0;
        AdConfig.baiduCount = 0;
        // A config key of "1" or no splash code id selects the app-level query, which also fills
        // appName and the per-channel entries; otherwise the ad-specific key is queried.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            loadAppConfig();
        } else {
            loadAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make both the switch to MainActivity and the early finish in init happen
        // without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal and fullscreen come before super.onCreate, since window features must be
        // requested before content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去窗口标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the splash ad view so the container does not keep it after the activity is
        // destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
