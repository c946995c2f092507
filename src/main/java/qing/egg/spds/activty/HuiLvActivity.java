/*
 * Converts an amount between currencies by loading a web page in the background. Each currency
 * label opens a dialog that writes the three-letter code of the pick into that label. Start reads
 * the amount and both labels, loads the page on a new thread, picks one table cell, and posts its
 * HTML back to the result view. Both the success path and the failure path hide the loading
 * indicator first.
 */
package qing.egg.spds.activty;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.IOException;
import java.net.URLEncoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

/**
 * 汇率计算
 */
public class HuiLvActivity extends AdActivity {
	@BindView(R.id.topbar)
	QMUITopBarLayout topBarLayout;
	@BindView(R.id.input)
	EditText input;
	
	@BindView(R.id.queryResult)
	TextView queryResult;
	@BindView(R.id.start)
	ImageView start;
	@BindView(R.id.tv_input)
	TextView tv_input;
	@BindView(R.id.tv_output)
	TextView tv_output;
	@BindView(R.id.bannerView)
	FrameLayout bannerView;
	/**
	 * Holds the last code picked in either dialog; the query reads the labels, not this field.
	 */
	private String selectedCurrency;
	
	private void showCurrencyDialog(TextView textView) {
		final String[] items = {"CNY人民币", "HKD港元", "TWD台币", "EUR欧元", "USD美元", "GBP英镑", "AUD澳元", "KRW韩元", "JPY日元"};
		QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
		builder.addItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int mode_index) {
				// Keeps the first three characters, so "USD美元" becomes "USD", the code the query
				// uses.
				selectedCurrency = items[mode_index].substring(0, 3);
				textView.setText(selectedCurrency);
				dialog.dismiss();
			}
		});
		builder.show();
	}
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_huilv;
	}
	
	@Override
	protected void initView() {
		topBarLayout.setTitle("汇率计算");
		topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
		
		showBanner(bannerView, null);
	}
	
	@OnClick
	public void onClick(View view) {
		final String amount = input.getText().toString();
		// Only empty text is rejected here; any other text is trimmed, URL-encoded and left for
		// the page to interpret.
		if (TextUtils.isEmpty(amount)) {
			showErrorTip(topBarLayout, "请输入金额");
			return;
		}
		showLoading("正在查询...");
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					// The URL template comes from the huilv.url system property when set, and from
					// the built-in default otherwise; its three %s slots take the source code, the
					// target code and the encoded amount, in that order.
					final Document doc = Jsoup.connect(String.format(System.getProperty("huilv.url", "https://qq.ip138.com/hl.asp?from=%s&to=%s&q=%s"),
							tv_input.getText().toString(),
							tv_output.getText().toString(), URLEncoder.encode(amount.trim(), "UTF-8"))).get();
					
					// Takes the third cell of the third row of the first table inside the second
					// element with class bd; if the page lacks any of these, get throws
					// IndexOutOfBoundsException and the failure tip is shown.
					final Element tbody = doc.getElementsByClass("bd").get(1)
							.getElementsByTag("table").get(0)
							.getElementsByTag("tr").get(2)
							.getElementsByTag("td").get(2);
					
					final String result = tbody.html().trim();
					Log.d("TAG", "result: " + result);
					// The worker thread must not touch views, so the update is posted through the
					// top bar to run on the main thread.
					topBarLayout.post(new Runnable() {
						@Override
						public void run() {
							HuiLvActivity.this.hideLoading();
							queryResult.setText(Html.fromHtml(result));
						}
					});
				} catch (IOException | IndexOutOfBoundsException e) {
					topBarLayout.post(new Runnable() {
						@Override
						public void run() {
							HuiLvActivity.this.hideLoading();
							showErrorTip(topBarLayout, "查询失败，请重试！");
						}
					});
				}
			}
		}.start();
	}
	
	/**
	 * Handles taps on the two currency labels, and each tap opens the dialog for that label only.
	 */
	@OnClick
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.tv_input:
				showCurrencyDialog(tv_input);
				break;
			case R.id.tv_output:
				showCurrencyDialog(tv_output);
				break;
			default:
				break;
		}
	}
	
	private void onBackClick(View view) {
		finish();
	}
}
