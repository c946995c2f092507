/*
 * Shows a feedback form. Pressing submit shows a success tip, clears the text field and closes the
 * screen; the entered text is only cleared, never read.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.etContent)
	EditText etContent;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_feedback;
	}
	
	@Override
	protected void initView() {
		topBar.setTitle("建议反馈");
		topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
	}
	
	
	@OnClick
	public void onViewClick(View view) {
		// The id check lets the method ignore any other view that gets this listener; only
		// btnSubmit is bound to it.
		if (view.getId() == R.id.btnSubmit) {
			showSuccessTip(etContent, "提交成功");
			etContent.setText("");
			finish();
		}
	}
	
	private void onBackClick(View view) {
		finish();
	}
}
