/*
 * Ping screen: tapping start reads an address, resets pingCount and calls startPing on a new
 * thread. Ping.onAddress runs five probes with a one-second timeout each, and each listener
 * callback moves to the UI thread through runOnUiThread before touching views. Each reachable
 * reply shows its time and raises pingCount, which value2 and value3 display multiplied by 51; the
 * finish callback shows the packets lost in value1.
 */
package qing.egg.spds.activty;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.ping.Ping;
import app.ping.PingResult;
import app.ping.PingStats;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

public class PingActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.curSpeed)
    TextView value2;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.delay)
    TextView delay;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.start)
    ImageView startBtn;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    /**
     * Count of reachable replies in the current run; reset on each click and changed only inside
     * runOnUiThread blocks.
     */
    private int pingCount;

    private void startPing(final String url) {
        final Ping worker = Ping.onAddress(url);
        worker.setTimeOutMillis(1000);
        worker.setTimes(5);

        worker.doPing(new Ping.PingListener() {
            @Override
            public void onFinished(PingStats stats) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        value1.setText(stats.getPacketsLost() + "");
                    }
                });

            }

            @Override
            public void onResult(final PingResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Example: after three reachable replies value2 and value3 both read 153;
                        // an unreachable reply shows the timeout text and leaves the counter
                        // alone.
                        if (result.reachable) {
                            // String.format uses the default locale, so a time of 12.3456 shows
                            // with two decimals, as "12.35" or with the locale's decimal
                            // separator.
                            delay.setText(String.format("%.2f", result.getTimeTaken()));
                            pingCount++;
                            value2.setText((pingCount * 51) + "");
                            value3.setText((pingCount * 51) + "" );
                        } else {
                            delay.setText("网络连接超时");
                        }
                    }
                });


            }

            @Override
            public void onError(Exception ce) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topBarLayout, "PING失败，请重试");
                    }
                });
            }
        });


    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping;
    }

    @Override
    protected void init() {
        topBarLayout.setTitle("ping测试");
        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        showBanner(bannerView, null);
    }

    @OnClick(R.id.start)
    public void onClick(View view) {
        final String address = input.getText().toString();

        // An empty address stops here with a tip anchored to the input, before the counter is
        // reset.
        if (TextUtils.isEmpty(address)) {
            showTip(input, "请输入IP地址或者网址");
            return;
        }

        pingCount = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This catch sees only exceptions thrown while startPing itself runs. Later
                // failures arrive through onError.
                try {
                    startPing(address);
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showTip(topBarLayout, "PING失败，请重试");
                        }
                    });
                }

            }
        }).start();
    }
}
