package qing.egg.spds.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {
		activity.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
		// btnSubmit has no field, so it is looked up only to attach the listener. The listener
		// passes the view so onViewClick can check its id.
		c.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
			@Override
			public void a(View v) {
				activity.onViewClick(v);
			}
		});
	}
}
