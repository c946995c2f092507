/*
 * Runs the same download speed test as SpeedTestActivity with a lighter display: a scaling ball
 * and one text field showing the current rate. The start image toggles a test. Starting launches a
 * download thread that counts bytes and the running rate in the shared Info, and a monitor thread
 * that samples the rate each second and posts it to the main-thread handler. Clearing active stops
 * the monitor and makes the handler skip samples, and a download failure posts a message that
 * zeroes the text.
 */
package qing.egg.spds.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;
import qing.egg.spds.entity.Info;
import qing.egg.spds.entity.SpeedInfo;

public class WangluoActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.start)
    ImageView startBtn;
    @BindView(R.id.speedball)
    ImageView speedball;
    @BindView(R.id.curSpeed)
    TextView curSpeed;

    /**
     * Holds the most recently started ball animation; each call to startBallAnimation replaces it.
     */
    private ScaleAnimation ballAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wangluo;
    }

    @Override
    protected void initView() {
        topBarLayout.setTitle("网络检测");
        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        info = new Info();
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap restarts the ball animation before testing flips. Stopping interrupts
                // both threads and clears the animation again; starting runs startTest and
                // restarts the ball.
                startBallAnimation(speedball);
                testing = !testing;
                if (!testing) {
                    if (downloadThread != null) {
                        downloadThread.interrupt();
                    }
                    if (monitorThread != null) {
                        monitorThread.interrupt();
                    }
                    speedball.clearAnimation();
                } else {
                    startTest();
                    startBallAnimation(speedball);
                }
            }
        });
        showBanner(bannerView, null);
    }

    private String formatSpeed(double speed) {
        // Bytes per second to megabytes per second with two decimals: 1572864 becomes "1.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(speed / 1024 / 1024);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private Info info;
    /**
     * Flipped by each tap and cleared by the handler when the test completes or the connection
     * fails.
     */
    private boolean testing;
    /**
     * Gates the monitor loop and the handler's sample updates; startTest sets it, and a download
     * failure and onDestroy clear it.
     */
    private boolean active;
    private WangluoDownloadThread downloadThread;
    private WangluoMonitorThread monitorThread;

    /**
     * totalByte starts at 1024 so the monitor loop's check passes before the download thread
     * stores the real content length.
     */
    private void startTest() {
        active = true;

        info.hadfinishByte = 0;
        info.speed = 0;
        info.totalByte = 1024;
        downloadThread = new WangluoDownloadThread();
        monitorThread = new WangluoMonitorThread();

        downloadThread.start();
        monitorThread.start();
    }

    class WangluoMonitorThread extends Thread {
        @Override
        public void run() {
            double ave = 0;
            int cnt = 0;
            double sum = 0;
            try {
                // An unknown length (-1 from getContentLength) ends this loop at its next check,
                // as does a cleared active flag.
                while (info.hadfinishByte < info.totalByte && active) {
                    //每1秒计算一次传输速度
                    Thread.sleep(1000);
                    sum += info.speed;
                    cnt++;
                    // A plain mean of the one-second samples: rates 400 and 800 give 600.
                    ave = sum / cnt;
                    Log.e("Test", "cur_speed:" + info.speed + "KB/S" + " ave_speed:" + ave);
                    SpeedInfo spInfo = new SpeedInfo();
                    spInfo.setNowSpeed(info.speed);
                    spInfo.setAveSpeed(ave);
                    Message msg = new Message();
                    msg.obj = spInfo;
                    msg.arg2 = (int) ave;
                    msg.what = 291;
                    handler.sendMessage(msg);
                }

                if (info.hadfinishByte == info.totalByte && active) {
                    handler.sendEmptyMessage(0x100);
                }
            } catch (Exception e) {
                // An interrupt during the sleep ends the thread here.
                e.printStackTrace();
            }
        }
    }

    /**
     * Grows speedball from zero to twice its size about its centre over ten seconds, and holds it
     * there until clearAnimation.
     */
    private void startBallAnimation(View img) {
        //参数1：开始时X轴缩放比例
        //参数2：结束时X轴缩放比例
        //参数3：开始时Y轴缩放比例
        //参数4：结束时Y轴缩放比例
        //参数5：确定x轴坐标的类型，有ABSOLUTE绝对坐标、RELATIVE_TO_SELF相对于自身坐标、RELATIVE_TO_PARENT 相对于父控件的坐标
        //参数6 ：x坐标的扩展值
        //参数7：确定y轴坐标的类型
        //参数8：y坐标的扩展值
        ballAnimation = new ScaleAnimation(0, 2, 0, 2, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ballAnimation.setFillAfter(true); // 动画执行完后保持所执行的状态
        ballAnimation.setDuration(10000); // 执行时间
        speedball.startAnimation(ballAnimation);
    }

    class WangluoDownloadThread extends Thread {

        @Override
        public void run() {
            try {
                // The speedtest.url system property, when set, replaces the built-in address.
                URL url = new URL(System.getProperty("speedtest.url", "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4"));
                URLConnection uconn = url.openConnection();
                uconn.connect();
                //获取总大小
                info.totalByte = uconn.getContentLength();

                try (InputStream is = new BufferedInputStream(uconn.getInputStream())) {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    info.hadfinishByte = 0;
                    long st = System.currentTimeMillis();
                    // A stop or destroy interrupts this thread, and the read after it ends the loop
                    // before the counters of a newer test can be touched.
                    while ((len = is.read(buffer)) != -1 && !isInterrupted()) {
                        long ed = System.currentTimeMillis();
                        info.hadfinishByte += len;
                        long gap = ed - st;
                        // Rate since the first read, in bytes per second: 1,000,000 bytes after
                        // 500 ms gives 1,000,000 / 500 * 1000 = 2,000,000. Skipping a gap of 0
                        // avoids dividing by zero.
                        if (gap != 0) {
                            //计算传输速度
                            info.speed = info.hadfinishByte / gap * 1000;
                        }
                    }
                }
            } catch (Exception e) {
                // Clearing active stops the monitor. An InterruptedIOException only zeroes the
                // text, while other errors also clear testing and show a tip.
                active = false;
                if (e instanceof InterruptedIOException) {
                    handler.sendEmptyMessage(0x102);
                } else {
                    handler.sendEmptyMessage(0x101);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing active ends the monitor loop; the interrupt ends the download after its read.
        active = false;
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }

    /**
     * Built while the activity is created, so messages from the worker threads are handled on the
     * main thread and can update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                if (active) {
                    SpeedInfo info = (SpeedInfo) msg.obj;
                    // Only the current rate is shown; the average carried in the sample goes
                    // unused here.
                    curSpeed.setText(formatSpeed(info.getNowSpeed()));
                }
            }
            if (msg.what == 0x100) {
                // On completion only testing resets; the ball keeps its final size.
                testing = false;
            }
            if (msg.what == 0x101) {
                testing = false;
                curSpeed.setText("0");
                showTip(topBarLayout, "网络连接失败，请重试！");
            }
            if (msg.what == 0x102) {
                curSpeed.setText("0");
            }
        }
    };
}
