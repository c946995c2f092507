/*
 * Looks up FeedbackActivity's top bar and text field by id, and routes clicks on the submit
 * button, which has no field of its own, through a debouncing listener to onViewClick with the
 * clicked view.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {
		activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
		Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClick(v);
			}
		});
	}

	/**
	 * Does nothing, so the bindings outlive unbind.
	 */
	@Override
	public void unbind() {
	}
}
