/*
 * Shows a plain about screen: getLayoutId supplies the layout and initView titles the top bar,
 * adds a back button whose click goes to onBackClick to finish the activity, and fills the version
 * label.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseActivity;

public class AboutActivity extends BaseActivity {
	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.version)
	TextView version;
	
	@Override
	protected int getLayoutId() {
		return R.layout.about_ui;
	}
	
	@Override
	protected void initView() {
		topBar.setTitle("关于我们");
		topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
		version.setText("V");
	}
	
	private void onBackClick(View view) {
		finish();
	}
}
