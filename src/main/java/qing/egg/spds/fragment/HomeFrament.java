/*
 * Home screen fragment that shows live network speed, the device brand and model, and the
 * percentage of external storage in use, and turns eight tile clicks into tool screens after an
 * ad. initData starts a SpeedTimer that is handed speedHandler, and that handler writes each speed
 * string into tv_shishi; onDestroyView stops the timer. A click only records the view id and calls
 * the parent's showAdThenStart. startPendingActivity, which overrides the parent's hook, later
 * maps the stored id to an activity and resets it to -1.
 */
package qing.egg.spds.fragment;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

import qing.egg.spds.R;
import qing.egg.spds.activty.AnQuanActivity;
import qing.egg.spds.activty.DanWeiActivity;
import qing.egg.spds.activty.HuiLvActivity;
import qing.egg.spds.activty.IpActivity;
import qing.egg.spds.activty.NianLingActivity;
import qing.egg.spds.activty.PingActivity;
import qing.egg.spds.activty.RiQiActivity;
import qing.egg.spds.activty.WangluoActivity;
import qing.egg.spds.ad.AdFragment;
import qing.egg.spds.util.NetSpeedReader;
import qing.egg.spds.util.SpeedTimer;
import qing.egg.spds.util.DeviceInfo;

public class HomeFrament extends AdFragment {

    @BindView(R.id.tv_shishi)
    TextView tv_shishi;
    @BindView(R.id.tv_xinghao)
    TextView tv_xinghao;
    @BindView(R.id.tv_chucun)
    TextView tv_chucun;
    @BindView(R.id.tv_shouji)
    TextView tv_shouji;

    /**
     * -1 means no click is waiting. A second click before the first is consumed overwrites the
     * stored id.
     */
    private int pendingClickId = -1;
    /**
     * startMonitor assigns a new instance here each time it runs.
     */
    private SpeedTimer speedTimer;


    /**
     * 获取外部存储剩余空间，并显示已用百分比
     */
    private long getAvailableStorage() {
        // Stays 0 when external storage is not mounted, and tv_chucun then keeps its previous
        // text.
        long free = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            // StatFs reports counts of blocks. Holding the counts in long variables makes total *
            // size a long multiplication, so totals above 2 GiB do not overflow int.
            long size = stat.getBlockSize();
            long total = stat.getBlockCount();
            long freeBlocks = stat.getAvailableBlocks();
            long totalSize=total * size;
            Log.d("TAG", "totalSeize: "+totalSize);
            // Counts only the blocks that are available, so space reserved by the file system
            // shows up as used in the percentage below.
            free = freeBlocks * size;
            Log.d("TAG", "aaa: "+free);
            // Used percent is (total - free) / total * 100. For example, 1000 blocks of 4096 bytes
            // with 250 available gives 75.0. A zero total makes this 0.0 / 0 in double arithmetic,
            // which yields NaN rather than an exception.
            float usedPercent= (float) ((totalSize-free)*1.0/totalSize) * 100.0F;

            // String.format without a Locale uses the default locale, so the decimal separator may
            // be a comma.
            String usedText=String.format("%.1f", usedPercent);

            tv_chucun.setText(usedText+"%");
            Log.d("TAG", "i: " + usedPercent);

            Log.d("TAG", "block大小:" + size + ",block数目:" + total
                    + ",总大小:" + total * size / 1024 + "KB");
            Log.d("TAG", "可用的block数目：:" + freeBlocks + ",剩余空间:" + free / 1024 + "KB");
        }
        return free;
    }



    /**
     * Sets the interval and delay before start(). Passing speedHandler is how the timer's messages
     * reach the text view.
     */
    private void startSpeedMonitor() {
        NetSpeedReader netSpeedReader = new NetSpeedReader();
        speedTimer = new SpeedTimer(getContext(), netSpeedReader, speedHandler);
        speedTimer.setIntervalMillis(1000);
        speedTimer.setDelayMillis(2000);
        speedTimer.start();
    }


    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * fragment. handleMessage runs on that thread, which is where tv_shishi is updated.
     */
    Handler speedHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 101010：实时网速更新
            if (msg.what == SpeedTimer.WHAT_SPEED) {
                // Any other message code is ignored. obj must be a String, or this cast throws
                // ClassCastException.
                String netSpeed = (String) msg.obj;
                Log.i("TAG", "current net speed  = "+ netSpeed);
                tv_shishi.setText(netSpeed);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {
        // Storage is read only here, so the percentage does not refresh while the view stays
        // alive. The value getAvailableStorage returns is discarded; only its effect on tv_chucun
        // matters.
        startSpeedMonitor();
        String brand = DeviceInfo.getBrand();
        tv_shouji.setText(brand);
        String model = DeviceInfo.getModel();
        tv_xinghao.setText(model);
        getAvailableStorage();
    }


    /**
     * The monitor started with the view stops with it, so no tick reaches a view that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        speedTimer.stop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick
    public void onViewClick(View view) {
        // Navigation is deferred: the id waits here until the ad flow calls back into
        // startPendingActivity.
        pendingClickId = view.getId();
        showAdThenStart();
    }

    @Override
    protected void startPendingActivity() {
        // With nothing pending the call does nothing. An id that is not in the switch starts
        // nothing but is still cleared below.
        if (pendingClickId != -1) {
            Intent intent;
            switch (pendingClickId) {
                case R.id.ll_anquan:
                    intent = new Intent(getContext(), AnQuanActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_wangluo:
                    intent = new Intent(getContext(), WangluoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_ip:
                    intent = new Intent(getContext(), IpActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_ping:
                    intent = new Intent(getContext(), PingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_riqi:
                    intent = new Intent(getContext(), RiQiActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_danwei:
                    intent = new Intent(getContext(), DanWeiActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_nianling:
                    intent = new Intent(getContext(), NianLingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_huilv:
                    intent = new Intent(getContext(), HuiLvActivity.class);
                    startActivity(intent);
                    break;
            }
            // Clearing the id means a repeated callback cannot reopen the same screen.
            pendingClickId = -1;
        }
    }
}
