/*
 * Wires DanWeiActivity to its layout: it finds each bound view by id, casts it to the field's
 * type, and sends clicks on the start button to onViewClick. Lookups throw if an id is absent or
 * the view's type does not match, so the layout must provide all twenty-two ids. The tv_danwei
 * listener is not set here, because initView adds it.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class DanWeiActivity_ViewBinding implements Unbinder {
	public DanWeiActivity_ViewBinding(DanWeiActivity activity, View view) {
		activity.topBarLayout = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
		// The start view is fetched once as a plain View so the same object can be cast into the
		// field and also given the click listener.
		View start = Utils.findRequiredView(view, R.id.start, "field 'start' and method 'onViewClick'");
		activity.start = Utils.castView(start, R.id.start, "field 'start'", ImageView.class);
		// DebouncingOnClickListener ignores repeat clicks until it resets on the main thread, so a
		// fast double tap runs the conversion once.
		start.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClick();
			}
		});
		activity.input = Utils.findRequiredViewAsType(view, R.id.input, "field 'input'", EditText.class);
		activity.tv_danwei = Utils.findRequiredViewAsType(view, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
		activity.mi = Utils.findRequiredViewAsType(view, R.id.danwei_mi, "field 'mi'", TextView.class);
		activity.fenmi = Utils.findRequiredViewAsType(view, R.id.danwei_fenmi, "field 'fenmi'", TextView.class);
		activity.limi = Utils.findRequiredViewAsType(view, R.id.danwei_limi, "field 'limi'", TextView.class);
		activity.haomi = Utils.findRequiredViewAsType(view, R.id.danwei_haomi, "field 'haomi'", TextView.class);
		activity.li = Utils.findRequiredViewAsType(view, R.id.danwei_li, "field 'li'", TextView.class);
		activity.zhang = Utils.findRequiredViewAsType(view, R.id.danwei_zhang, "field 'zhang'", TextView.class);
		activity.chi = Utils.findRequiredViewAsType(view, R.id.danwei_chi, "field 'chi'", TextView.class);
		activity.cun = Utils.findRequiredViewAsType(view, R.id.danwei_cun, "field 'cun'", TextView.class);
		activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		activity.content = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'content'", LinearLayout.class);
		activity.danWei1 = Utils.findRequiredViewAsType(view, R.id.danwei_mi1, "field 'danWei1'", TextView.class);
		activity.danWei2 = Utils.findRequiredViewAsType(view, R.id.danwei_fenmi1, "field 'danWei2'", TextView.class);
		activity.danWei3 = Utils.findRequiredViewAsType(view, R.id.danwei_limi1, "field 'danWei3'", TextView.class);
		activity.danWei4 = Utils.findRequiredViewAsType(view, R.id.danwei_haomi1, "field 'danWei4'", TextView.class);
		activity.danWei5 = Utils.findRequiredViewAsType(view, R.id.danwei_li1, "field 'danWei5'", TextView.class);
		activity.danWei6 = Utils.findRequiredViewAsType(view, R.id.danwei_zhang1, "field 'danWei6'", TextView.class);
		activity.danWei7 = Utils.findRequiredViewAsType(view, R.id.danwei_chi1, "field 'danWei7'", TextView.class);
		activity.danWei8 = Utils.findRequiredViewAsType(view, R.id.danwei_cun1, "field 'danWei8'", TextView.class);
	}

	/**
	 * Empty, so the listeners and fields stay in place after unbind.
	 */
	@Override
	public void unbind() {
	}
}
