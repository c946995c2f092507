/*
 * Fills every @BindView field of AnQuanActivity from the given root view. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has a different type, so
 * the layout must hold all twelve ids. No click listeners are set here; the start button gets its
 * listener in initView.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class AnQuanActivity_ViewBinding implements Unbinder {
	public AnQuanActivity_ViewBinding(AnQuanActivity activity, View source) {
		activity.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
		activity.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
		activity.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", ImageView.class);
		activity.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
		activity.isright1 = Utils.findRequiredViewAsType(source, R.id.isright1, "field 'isright1'", ImageView.class);
		activity.isright2 = Utils.findRequiredViewAsType(source, R.id.isright2, "field 'isright2'", ImageView.class);
		activity.isright3 = Utils.findRequiredViewAsType(source, R.id.isright3, "field 'isright3'", ImageView.class);
		activity.isright4 = Utils.findRequiredViewAsType(source, R.id.isright4, "field 'isright4'", ImageView.class);
		activity.isright5 = Utils.findRequiredViewAsType(source, R.id.isright5, "field 'isright5'", ImageView.class);
		activity.isright6 = Utils.findRequiredViewAsType(source, R.id.isright6, "field 'isright6'", ImageView.class);
		activity.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
		activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
	}

	/**
	 * Empty, so unbind leaves the activity's view fields set.
	 */
	@Override
	public void unbind() {
	}
}
