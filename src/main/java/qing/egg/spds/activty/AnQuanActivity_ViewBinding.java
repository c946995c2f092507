package qing.egg.spds.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class AnQuanActivity_ViewBinding implements Unbinder {
	public AnQuanActivity_ViewBinding(AnQuanActivity activity, View source) {
		activity.topBarLayout = c.c(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
		activity.start = c.c(source, R.id.start, "field 'start'", ImageView.class);
		activity.scale = c.c(source, R.id.scale, "field 'scale'", ImageView.class);
		activity.ll_content = c.c(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
		activity.isright1 = c.c(source, R.id.isright1, "field 'isright1'", ImageView.class);
		activity.isright2 = c.c(source, R.id.isright2, "field 'isright2'", ImageView.class);
		activity.isright3 = c.c(source, R.id.isright3, "field 'isright3'", ImageView.class);
		activity.isright4 = c.c(source, R.id.isright4, "field 'isright4'", ImageView.class);
		activity.isright5 = c.c(source, R.id.isright5, "field 'isright5'", ImageView.class);
		activity.isright6 = c.c(source, R.id.isright6, "field 'isright6'", ImageView.class);
		activity.tv_scale = c.c(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
		activity.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
	}
}
