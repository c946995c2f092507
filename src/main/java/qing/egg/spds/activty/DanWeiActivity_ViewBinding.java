package qing.egg.spds.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

/**
 * Binds every field of DanWeiActivity by id and attaches onViewClick to start. tv_danwei's tap
 * handler is set in initView instead.
 */
public class DanWeiActivity_ViewBinding implements Unbinder {
	public DanWeiActivity_ViewBinding(DanWeiActivity activity, View view) {
		activity.topBarLayout = c.c(view, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
		// start is looked up once and reused for both the field and the listener, so both refer to
		// the same view.
		View start = c.b(view, R.id.start, "field 'start' and method 'onViewClick'");
		activity.start = c.a(start, R.id.start, "field 'start'", ImageView.class);
		start.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				activity.onViewClick();
			}
		});
		activity.input = c.c(view, R.id.input, "field 'input'", EditText.class);
		activity.tv_danwei = c.c(view, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
		activity.mi = c.c(view, R.id.danwei_mi, "field 'mi'", TextView.class);
		activity.fenmi = c.c(view, R.id.danwei_fenmi, "field 'fenmi'", TextView.class);
		activity.limi = c.c(view, R.id.danwei_limi, "field 'limi'", TextView.class);
		activity.haomi = c.c(view, R.id.danwei_haomi, "field 'haomi'", TextView.class);
		activity.li = c.c(view, R.id.danwei_li, "field 'li'", TextView.class);
		activity.zhang = c.c(view, R.id.danwei_zhang, "field 'zhang'", TextView.class);
		activity.chi = c.c(view, R.id.danwei_chi, "field 'chi'", TextView.class);
		activity.cun = c.c(view, R.id.danwei_cun, "field 'cun'", TextView.class);
		activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		activity.content = c.c(view, R.id.ll_content, "field 'content'", LinearLayout.class);
		// danWei1..danWei8 are the labels beside mi..cun, in the same order. The area and mass
		// branches overwrite them.
		activity.danWei1 = c.c(view, R.id.danwei_mi1, "field 'danWei1'", TextView.class);
		activity.danWei2 = c.c(view, R.id.danwei_fenmi1, "field 'danWei2'", TextView.class);
		activity.danWei3 = c.c(view, R.id.danwei_limi1, "field 'danWei3'", TextView.class);
		activity.danWei4 = c.c(view, R.id.danwei_haomi1, "field 'danWei4'", TextView.class);
		activity.danWei5 = c.c(view, R.id.danwei_li1, "field 'danWei5'", TextView.class);
		activity.danWei6 = c.c(view, R.id.danwei_zhang1, "field 'danWei6'", TextView.class);
		activity.danWei7 = c.c(view, R.id.danwei_chi1, "field 'danWei7'", TextView.class);
		activity.danWei8 = c.c(view, R.id.danwei_cun1, "field 'danWei8'", TextView.class);
	}
}
