/*
 * Age calculator: the end date is today in the "yyyy年MM月dd日" format, and the start date is picked
 * through a DatePickerDialog that writes a matching text. Pressing start parses both texts into
 * milliseconds, stores them in startTime and endTime, and shows the whole days between them
 * divided by 365.
 */
package qing.egg.spds.activty;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

public class NianLingActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tv_jieshuriqi)
    TextView tv_jieshuriqi;
    @BindView(R.id.tv_kaishiriqi)
    TextView tv_kaishiriqi;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.output)
    TextView age;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Epoch milliseconds of the last parsed start and end dates, both parsed in the default time
     * zone.
     */
    private long startTime;
    private long endTime;


    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nianling;
    }

    @Override
    protected void init() {
        showBanner(bannerView, null);
        topBarLayout.setTitle("年龄计算器");

        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        long now = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                .format(now);
        tv_jieshuriqi.setText(date);

        tv_kaishiriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datepickerDialog = new DatePickerDialog(NianLingActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1; the text has no zero
                        // padding, as in "2000年3月5日", which the MM and dd pattern still parses
                        // because numeric fields accept fewer digits.
                        tv_kaishiriqi.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datepickerDialog.show();
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy年MM月dd日");
                try {

                    // A start text that does not match the pattern makes parse throw, and the
                    // catch only logs it.
                    Date date2 = simpleDateFormat.parse(tv_kaishiriqi.getText().toString());
                    startTime = date2.getTime();
                    Log.d("TAG", "开始时间: " + startTime);
                    //结束时间
                    Date date1 = simpleDateFormat.parse(tv_jieshuriqi.getText().toString());
                    endTime = date1.getTime();
                    Log.d("TAG", "结束时间: " + endTime);
                    // A start after the end only shows the tip; neither later branch runs, so the
                    // previous age stays on screen.
                    if (startTime > endTime) {
                        showTip(topBarLayout,"出生日期不能大于现在日期");
                    }
                    if (endTime == startTime) {
                        age.setText("0");
                    }
                    if (endTime > startTime) {
                        // Whole days, then years by 365-day division with no leap-day correction:
                        // 2000年1月1日 to 2020年1月1日 is 7305 days, and 7305 / 365 = 20.
                        long time = (endTime - startTime) / 24 / 60 / 60 / 1000;
                        long years = time / 365;
                        age.setText(years + "");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });


    }
}
