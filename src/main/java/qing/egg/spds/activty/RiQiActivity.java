/*
 * Counts the whole days between two dates the user picks. Both date labels start with today's
 * date, and each opens a date picker that writes its choice back as text. The start button parses
 * the two texts back into dates, so the label text is the only stored state, and setDate's pattern
 * must match the one the button parses. A banner is requested into bannerView when the screen
 * opens.
 */
package qing.egg.spds.activty;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

/**
 * Date calculator. Both dates are picked by the user (today until then), and start shows the
 * whole days between them.
 */
public class RiQiActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tv_kaishiriqi)
    TextView tv_kaishiriqi;
    @BindView(R.id.tv_jieshuriqi)
    TextView tv_jieshuriqi;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.output)
    TextView days;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_riqi;
    }

    /**
     * This screen overrides init rather than initView; BaseActivity calls it after the views are
     * bound.
     */
    @Override
    protected void init() {
        // No companion view is passed, so only the banner container is hidden and shown.
        showBanner(bannerView, null);
        topBarLayout.setTitle("日期计算");

        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        // Both dates start as today, in the pattern the start button parses.
        final Calendar c = Calendar.getInstance();
        setDate(tv_kaishiriqi, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        setDate(tv_jieshuriqi, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        tv_kaishiriqi.setOnClickListener(v -> pickDate(tv_kaishiriqi));
        tv_jieshuriqi.setOnClickListener(v -> pickDate(tv_jieshuriqi));

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read in UTC so that a daylight saving change between the dates does not cost a day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月d日");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    Date startDate = simpleDateFormat.parse(tv_kaishiriqi.getText().toString());
                    Date endDate = simpleDateFormat.parse(tv_jieshuriqi.getText().toString());
                    // Equal dates pass this check and give 0.
                    if (endDate.before(startDate)) {
                        showTip(topBarLayout, "结束日期不能早于开始日期");
                        return;
                    }
                    // The difference in milliseconds is divided by 86,400,000, so 2000年3月1日 to
                    // 2000年3月5日 gives 4. Both dates are parsed as midnight UTC, so the division is
                    // exact.
                    days.setText((endDate.getTime() - startDate.getTime()) / 24 / 60 / 60 / 1000 + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The picker opens on today's date, not on the date the label shows. Choosing a date replaces
     * the label's text, and cancelling leaves it unchanged.
     */
    private void pickDate(final TextView textView) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datepickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                setDate(textView, year, month, dayOfMonth);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datepickerDialog.show();
    }

    /** DatePicker months are zero-based, hence +1, as in 2000年3月5日. */
    private void setDate(TextView textView, int year, int month, int dayOfMonth) {
        textView.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
    }
}
