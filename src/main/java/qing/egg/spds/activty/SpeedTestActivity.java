/*
 * Measures download speed by streaming a remote file and shows it as text and a rotating needle. A
 * tap starts a download thread and a monitor thread. The download thread adds up bytes and the
 * running rate in the shared Info. The monitor samples that rate once a second, averages it and
 * posts each sample to the main-thread handler. The handler formats the values, turns the needle,
 * and resets the button when the monitor reports completion or the download fails; clearing the
 * active flag stops the monitor and makes the handler skip samples.
 */
package qing.egg.spds.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * 测网速
 */

public class SpeedTestActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.upSpeed)
    TextView upSpeed;
    @BindView(R.id.downSpeed)
    TextView downSpeed;
    @BindView(R.id.curSpeed)
    TextView curSpeed;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.startBtn)
    Button startBtn;

    /**
     * Needle angles in degrees; lastAngle is where the previous rotation ended, so each new
     * animation continues from it.
     */
    private int lastAngle = 0, angle;

    // 按速度区间分段映射为指针角度（最大180度）
    private int angleForSpeed(double speed) {
        int degree;

        // Ranges share their end points and the earlier branch wins at each one. For example, 256
        // gives 30, 512 gives 60, 1024 gives 90, 3072 gives 120 and 10240 gives 180. Negative
        // input and anything above 10240 give 180.
        if (speed >= 0 && speed <= 512) {
            // Worked case: speed 100 gives 100 * 15 / 128 = 11.7, truncated to 11.
            degree = (int) (speed * 15 / 128);
        } else if (speed >= 512 && speed <= 1024) {
            degree = (int) (60 + (speed - 512) * 15 / 256);
        } else if (speed >= 1024 && speed <= 3 * 1024) {
            degree = (int) (90 + (speed - 1024) * 15 / 1024);
        } else if (speed >= 3 * 1024 && speed <= 5 * 1024) {
            // Worked case: 4096 gives 120 + (4 - 3) * 15 = 135.
            degree = (int) (120 + (speed / 1024 - 3) * 15);
        } else if (speed >= 5 * 1024 && speed <= 10 * 1024) {
            // Worked case: 7680 gives 150 + (7.5 - 5) * 6 = 165.
            degree = (int) (150 + (speed / 1024 - 5) * 6);
        } else {
            degree = 180;
        }
        return degree;
    }

    private String formatSpeed(double speed) {
        // Turns bytes per second into megabytes per second with two decimals; 2097152 becomes
        // "2.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(speed / 1024 / 1024);
    }

    /**
     * Shared between the download thread, which writes the counters and rate, and the monitor
     * thread, which reads them.
     */
    private Info info;
    /**
     * Flipped by each button tap and cleared by the handler on completion or failure.
     */
    private boolean testing;
    /**
     * Gates the monitor loop and the handler's sample updates; set by startTest and onResume,
     * cleared by a download failure and by onDestroy.
     */
    private boolean active;
    private SpeedTestDownloadThread downloadThread;
    private SpeedTestMonitorThread monitorThread;

    /**
     * Resets the needle and counters, then starts both threads. totalByte starts at 1024 so the
     * monitor's hadfinishByte < totalByte check passes until the download thread stores the real
     * content length.
     */
    private void startTest() {
        active = true;
        lastAngle = 0;
        angle = 0;

        info.hadfinishByte = 0;
        info.speed = 0;
        info.totalByte = 1024;
        downloadThread = new SpeedTestDownloadThread();
        monitorThread = new SpeedTestMonitorThread();

        downloadThread.start();
        monitorThread.start();
    }

    /**
     * Animates the needle around its centre from the last angle to the new one over one second,
     * the same interval at which samples arrive. Fill-after holds it at the new angle until the
     * next rotation or clearAnimation.
     */
    private void rotateNeedle(int speed) {
        angle = angleForSpeed(speed);

        RotateAnimation rotateAnimation = new RotateAnimation(lastAngle, angle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        lastAngle = angle;
        index.startAnimation(rotateAnimation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speedtest_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("网速测试");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        info = new Info();
        showBanner(bannerView, null);
    }

    @OnClick
    public void onClick(View view) {
        // Each tap flips the state. Stopping interrupts both threads: the monitor leaves at its
        // sleep and the download after its current read.
        testing = !testing;
        if (!testing) {
            if (downloadThread != null) {
                downloadThread.interrupt();
            }
            if (monitorThread != null) {
                monitorThread.interrupt();
            }
            // Dropping the fill-after animation returns the needle to its unrotated position.
            index.clearAnimation();
            startBtn.setText("开始测速");
        } else {
            startBtn.setText("停止测速");
            startTest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing active ends the monitor loop and makes the handler drop any samples still
        // queued. The interrupt ends the download after its current read.
        active = false;
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets active on every return to the foreground, whether or not a test is running; it
        // starts no thread.
        active = true;
    }

    class SpeedTestMonitorThread extends Thread {
        @Override
        public void run() {
            double ave = 0;
            int cnt = 0;
            double sum = 0;
            try {
                // If the server reports no length, getContentLength gives -1 and this loop ends at
                // its next check.
                while (info.hadfinishByte < info.totalByte && active) {
                    //每1秒计算一次传输速度
                    Thread.sleep(1000);
                    // The average is over samples, not bytes: rates 100, 200 and 300 give ave 200.
                    sum += info.speed;
                    cnt++;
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

                // Completion is reported only when the byte count equals the content length
                // exactly and active is still set.
                if (info.hadfinishByte == info.totalByte && active) {
                    handler.sendEmptyMessage(0x100);
                }
            } catch (Exception e) {
                // An interrupt during the sleep throws InterruptedException and lands here, which
                // ends the thread.
                e.printStackTrace();
            }
        }
    }

    class SpeedTestDownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // The system property speedtest.url, when set, replaces the built-in address.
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
                        // st is taken once, so speed is the average rate since the first read. For
                        // example, 3,000,000 bytes after 1500 ms gives 3,000,000 / 1500 * 1000 =
                        // 2,000,000 bytes per second. Skipping a gap of 0 avoids dividing by zero
                        // when a read finishes in the starting millisecond.
                        if (gap != 0) {
                            //计算传输速度
                            info.speed = info.hadfinishByte / gap * 1000;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure clears active, which also stops the monitor. An
                // InterruptedIOException only zeroes the displays (0x102), while other errors also
                // reset the button and show a tip (0x101).
                active = false;
                if (e instanceof InterruptedIOException) {
                    handler.sendEmptyMessage(0x102);
                } else {
                    handler.sendEmptyMessage(0x101);
                }
            }
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created, so messages from the
     * worker threads are handled on the main thread, where views can be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                if (active) {
                    SpeedInfo info = (SpeedInfo) msg.obj;
                    curSpeed.setText(formatSpeed(info.getNowSpeed()));
                    downSpeed.setText(formatSpeed(info.getAveSpeed()) + "MB/S");
                    // The upload figure is the download average divided by 5.5; nothing is
                    // uploaded.
                    upSpeed.setText(formatSpeed(info.getAveSpeed() / 5.5) + "MB/S");

                    // Scales the current rate for the needle. For example, 2,457,600 bytes per
                    // second becomes 2,457,600 / 1024 = 2400 by integer division, then 2400 / 24.0
                    // = 100, which angleForSpeed maps to 11 degrees.
                    rotateNeedle((int) ((int) info.getNowSpeed() / 1024 / 24.0));
                }
            }
            if (msg.what == 0x100) {
                testing = false;
                startBtn.setText("开始测速");
            }
            if (msg.what == 0x101) {
                testing = false;
                startBtn.setText("开始测速");
                upSpeed.setText("0MB/S");
                downSpeed.setText("0MB/S");
                curSpeed.setText("0");
                showTip(topBar, "网络连接失败，请重试！");
            }
            if (msg.what == 0x102) {
                upSpeed.setText("0MB/S");
                downSpeed.setText("0MB/S");
                curSpeed.setText("0");
            }
        }
    };
}
