/*
 * Converts a whole-number amount from one of three base units into eight other units. The unit
 * dialog stores the picked index and hides the results. Pressing start parses the input and, for
 * that index, rewrites all eight unit labels and all eight value fields with fixed multipliers
 * before showing the results. unitIndex is the only state shared between the dialog and the
 * converter.
 */
package qing.egg.spds.activty;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

public class DanWeiActivity extends AdActivity {
	@BindView(R.id.topbar)
	QMUITopBarLayout topBarLayout;
	
	@BindView(R.id.start)
	ImageView start;
	
	@BindView(R.id.tv_danwei)
	TextView tv_danwei;
	@BindView(R.id.input)
	EditText input;
	
	@BindView(R.id.danwei_mi)
	TextView mi;
	@BindView(R.id.danwei_fenmi)
	TextView fenmi;
	@BindView(R.id.danwei_limi)
	TextView limi;
	@BindView(R.id.danwei_haomi)
	TextView haomi;
	
	@BindView(R.id.danwei_li)
	TextView li;
	@BindView(R.id.danwei_zhang)
	TextView zhang;
	@BindView(R.id.danwei_chi)
	TextView chi;
	@BindView(R.id.danwei_cun)
	TextView cun;
	
	@BindView(R.id.bannerView)
	FrameLayout bannerView;
	
	@BindView(R.id.ll_content)
	LinearLayout content;
	
	@BindView(R.id.danwei_mi1)
	TextView danWei1;
	@BindView(R.id.danwei_fenmi1)
	TextView danWei2;
	@BindView(R.id.danwei_limi1)
	TextView danWei3;
	@BindView(R.id.danwei_haomi1)
	TextView danWei4;
	@BindView(R.id.danwei_li1)
	TextView danWei5;
	@BindView(R.id.danwei_zhang1)
	TextView danWei6;
	@BindView(R.id.danwei_chi1)
	TextView danWei7;
	@BindView(R.id.danwei_cun1)
	TextView danWei8;
	
	/**
	 * Index into the dialog items: 0 is 千米, 1 is 平方千米, 2 is 千克. It starts at 0, so length is
	 * the default before any pick.
	 */
	private int unitIndex;
	/**
	 * Holds the last value that parsed; a failed parse leaves the earlier value here, but it is
	 * then not shown.
	 */
	private long inputValue;
	private String inputText;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_danwei;
	}
	
	@Override
	protected void initView() {
		topBarLayout.setTitle("单位换算");
		topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
		tv_danwei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showUnitDialog(tv_danwei);
			}
		});
		
		showBanner(bannerView, null);
	}
	
	/**
	 * Hiding the result block on each pick keeps old numbers and labels out of view until start is
	 * pressed again.
	 */
	private void showUnitDialog(TextView textView) {
		final String[] items = {"千米", "平方千米", "千克"};
		QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
		builder.addItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int mode_index) {
				unitIndex = mode_index;
				textView.setText(items[unitIndex]);
				content.setVisibility(View.GONE);
				dialog.dismiss();
			}
		});
		builder.show();
	}
	
	
	/**
	 * The binding class attaches this method to the start button.
	 */
	@OnClick
	public void onViewClick() {
		// Empty or non-integer text reaches the tip at the end and leaves the rows as they were, so
		// decimals are not accepted.
		inputText = input.getText().toString();
		boolean isNumber = true;
		try {
			// Long.parseLong accepts a leading sign, so negative amounts pass and give negative
			// results.
			inputValue = Long.parseLong(inputText);
		} catch (NumberFormatException e) {
			isNumber = false;
		}
		// Index 0 sets the length labels of the layout again, after another unit replaced them.
		// For example, input 2 gives 2000 in mi and 4 in li.
		if (isNumber && (0 == unitIndex || "千米" == tv_danwei.getText().toString())) {
			content.setVisibility(View.VISIBLE);
			danWei1.setText("米(m)");
			danWei2.setText("分米(dm)");
			danWei3.setText("厘米(cm)");
			danWei4.setText("毫米(mm)");
			
			danWei5.setText("里");
			danWei6.setText("丈");
			danWei7.setText("尺");
			danWei8.setText("寸");
			
			// The products are long and wrap without any error when too large: in this branch any
			// input above 9223372036854 makes the haomi row wrap to a different value.
			mi.setText("" + inputValue * 1000);
			fenmi.setText("" + inputValue * 10000);
			limi.setText("" + inputValue * 100000);
			haomi.setText("" + inputValue * 1000000);
			li.setText("" + inputValue * 2);
			zhang.setText("" + inputValue * 300);
			chi.setText("" + inputValue * 3000);
			cun.setText("" + inputValue * 30000);
		} else if (isNumber && 1 == unitIndex) {
			content.setVisibility(View.VISIBLE);
			danWei1.setText("公顷(ha)");
			danWei2.setText("公亩(are)");
			danWei3.setText("平方米(㎡)");
			danWei4.setText("平方分米(dm²)");
			
			danWei5.setText("顷");
			danWei6.setText("亩");
			danWei7.setText("分");
			danWei8.setText("平方尺");
			
			mi.setText("" + inputValue * 100);
			fenmi.setText("" + inputValue * 10000);
			limi.setText("" + inputValue * 1000000);
			haomi.setText("" + inputValue * 100000000);
			li.setText("" + inputValue * 15);
			zhang.setText("" + inputValue * 1500);
			chi.setText("" + inputValue * 15000);
			cun.setText("" + inputValue * 9000000);
		} else if (isNumber && 2 == unitIndex) {
			content.setVisibility(View.VISIBLE);
			danWei1.setText("克(g)");
			danWei2.setText("毫克(mg)");
			danWei3.setText("微克(μg)");
			danWei4.setText("克拉(ct)");
			
			danWei5.setText("斤");
			danWei6.setText("两");
			danWei7.setText("钱");
			danWei8.setText("分");
			
			mi.setText("" + inputValue * 1000);
			fenmi.setText("" + inputValue * 1000000);
			limi.setText("" + inputValue * 1000000000);
			haomi.setText("" + inputValue * 5000);
			li.setText("" + inputValue * 2);
			zhang.setText("" + inputValue * 20);
			chi.setText("" + inputValue * 200);
			cun.setText("" + inputValue * 2000);
		} else {
			// Reached for non-numeric input, and also for any unitIndex outside 0 to 2, which the
			// three-item dialog does not produce.
			showErrorTip(topBarLayout, "请入数字");
		}
	}
	
	private void onBackClick(View view) {
		finish();
	}
}
