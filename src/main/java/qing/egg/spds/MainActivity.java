/*
 * Home screen that shows device facts and launches the tool screens. initView fills the name,
 * model, hardware, RAM, storage-use and screen-size views and then sets up ads. A tap on one of
 * five tool buttons stores the view id and calls showAd. When the ad closes, onAdClosed posts
 * startSelectedActivity, which maps the stored id to an activity.
 */
package qing.egg.spds;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;

import qing.egg.spds.activty.IpActivity;
import qing.egg.spds.activty.LargeFileCleanupActivity;
import qing.egg.spds.activty.PingActivity;
import qing.egg.spds.activty.ScreenshotCleanupActivity;
import qing.egg.spds.activty.SettingActivity;
import qing.egg.spds.activty.SpeedTestActivity;
import qing.egg.spds.ad.AdActivity;
import qing.egg.spds.ad.AdConfig;
import qing.egg.spds.ad.AdManager;
import qing.egg.spds.ad.AdSdkManager;
import qing.egg.spds.util.DeviceInfo;

public class MainActivity extends AdActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.cpu)
    TextView cpu;
    @BindView(R.id.ram)
    TextView ram;
    @BindView(R.id.memory)
    TextView memory;
    @BindView(R.id.screensize)
    TextView screensize;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Written by onViewClick and read by startSelectedActivity once the ad closes. It is 0 until a
     * button is tapped.
     */
    private int selectedViewId;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Returns the free bytes on external storage, or 0 when it is not mounted. As a side effect it
     * writes the used percentage into the memory view.
     */
    private long getAvailableStorage() {
        long info = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            //第一步，获取sd卡文件
            File publicDirectory = Environment.getExternalStorageDirectory();
            //第二步，创建StatFs对象
            StatFs statFs = new StatFs(publicDirectory.getPath());
            //第三步，计算block大小
            long blocksize = statFs.getBlockSize();
            //获取总的block数量
            long block_count = statFs.getBlockCount();
            //获取可用block数量
            long availableBlocks = statFs.getAvailableBlocks();
            // Totals are block size times block count, done in long arithmetic.
            long totalSize = blocksize * block_count;
            Log.d("TAG", "totalSeize: " + totalSize);
            //获取剩余空间
            info = availableBlocks * blocksize;
            Log.d("TAG", "aaa: " + info);
            // Used share is (total − free) / total × 100. For example, 100 GB total with 25 GB
            // free gives 75.0. A total of zero gives NaN.
            float usedPercent = (float) ((totalSize - info) * 1.0 / totalSize) * 100.0F;
            // Without an explicit locale, the decimal mark follows the device's default locale.
            String usedText = String.format("%.1f", usedPercent);
            memory.setText(usedText+"%");
            Log.d("TAG", "i: " + usedPercent);
            Log.d("TAG", "block大小:" + blocksize + ",block数目:" + block_count + ",总大小:" + totalSize / 1024 + "KB");
            Log.d("TAG", "可用的block数目：:" + availableBlocks + ",剩余空间:" + info / 1024 + "KB");
        }
        return info;
    }

    private void startSelectedActivity() {
        Intent intent = null;
        // An id that matches no case, including the initial 0, leaves intent null, so nothing is
        // started.
        switch (selectedViewId) {
            case R.id.netspeed:
                intent = new Intent(MainActivity.this, SpeedTestActivity.class);
                break;
            case R.id.garbageclear:
                intent = new Intent(MainActivity.this, LargeFileCleanupActivity.class);
                break;
            case R.id.screenshotclear:
                intent = new Intent(MainActivity.this, ScreenshotCleanupActivity.class);
                break;
            case R.id.pingspeed:
                intent = new Intent(MainActivity.this, PingActivity.class);
                break;
            case R.id.findip:
                intent = new Intent(MainActivity.this, IpActivity.class);
                break;
        }
        if (intent != null) startActivity(intent);
    }

    /**
     * All ad setup is skipped when AdConfig.adsDisabled is set. Auto-show is turned off here, and
     * onViewClick calls showAd itself.
     */
    private void initAds() {
        if (AdConfig.adsDisabled) return;
        // 请求可能需要的权限。
        AdSdkManager.get().requestPermissionIfNecessary(this);
        AdManager adManager = AdManager.getInstance();
        adManager.attach(this);
        adManager.setAutoShow(false);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting to the top bar's queue runs the navigation after the close callback returns, not
        // inside it.
        topbar.post(this::startSelectedActivity);
    }

    @Override
    protected void initView() {
        topbar.addLeftTextButton("嗨，你好！", R.id.qmui_topbar_item_left_back);
        topbar.addRightImageButton(R.mipmap.setting_ic, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });

        ram.setText(DeviceInfo.getTotalRam(MainActivity.this));
        name.setText(DeviceInfo.getDeviceName());
        model.setText(DeviceInfo.getModel());
        cpu.setText(Build.HARDWARE);
        // Called for its side effect of filling the memory view; the returned byte count is
        // dropped.
        getAvailableStorage();
        getScreenSize();
        initAds();
    }

    public Point getScreenSize() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();  //获取屏幕信息
        int screenWidth = dm.widthPixels;  //宽
        String width = screenWidth + "";
        int screenHeight = dm.heightPixels; //高
        String height = screenHeight + "";
        // Shown as height*width, e.g. 2340*1080, while the returned Point is (width, height).
        screensize.setText(height + "*" + width);
        Log.d("TAG", "screensize: " + screenWidth);
        return new Point(screenWidth, screenHeight);
    }

    /**
     * These five ids are the cases handled in startSelectedActivity.
     */
    @OnClick({R.id.netspeed, R.id.pingspeed, R.id.findip, R.id.garbageclear, R.id.screenshotclear})
    public void onViewClick(View view) {
        selectedViewId = view.getId();
        // Navigation is left to onAdClosed rather than started here.
        showAd();
    }

}
