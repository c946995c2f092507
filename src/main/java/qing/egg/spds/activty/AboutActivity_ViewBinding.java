/*
 * Binds the views of AboutActivity: the constructor looks up the top bar and the version label in
 * the given root view by id and stores them in the activity's fields.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class AboutActivity_ViewBinding implements Unbinder {
	public AboutActivity_ViewBinding(AboutActivity activity, View source) {
		activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
	}

	/**
	 * Nothing is released here, so the fields keep their views after unbind.
	 */
	@Override
	public void unbind() {
	}
}
