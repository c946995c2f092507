/*
 * Binds HuiLvActivity's views and clicks: the start button goes to onClick, which runs the query,
 * while both currency labels share onViewClick, which tells them apart by id. Lookups throw when
 * an id is missing or a view has a different type, so the layout needs all seven ids.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class HuiLvActivity_ViewBinding implements Unbinder {
	public HuiLvActivity_ViewBinding(HuiLvActivity activity, View source) {
		activity.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
		activity.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
		View start = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
		activity.start = Utils.castView(start, R.id.start, "field 'start'", ImageView.class);
		start.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		// Each clickable view is found once as a View so it can be cast into its field and given a
		// listener; the local names output and input refer to tv_output and tv_input, not to the
		// EditText.
		View output = Utils.findRequiredView(source, R.id.tv_output, "field 'tv_output' and method 'onViewClick'");
		activity.tv_output = Utils.castView(output, R.id.tv_output, "field 'tv_output'", TextView.class);
		output.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClick(v);
			}
		});
		activity.queryResult = Utils.findRequiredViewAsType(source, R.id.queryResult, "field 'queryResult'", TextView.class);
		View input = Utils.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onViewClick'");
		activity.tv_input = Utils.castView(input, R.id.tv_input, "field 'tv_input'", TextView.class);
		input.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClick(v);
			}
		});
		activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
	}

	/**
	 * Empty, so the fields and listeners remain after unbind.
	 */
	@Override
	public void unbind() {
	}
}
