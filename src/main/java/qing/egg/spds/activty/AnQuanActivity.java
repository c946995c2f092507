/*
 * Runs a timed safety scan. initView wires the start button and shows a banner ad. A tap reveals
 * the result list and the scanning image, stretches that image in over ten seconds, and marks the
 * first row right or wrong by whether an active network exists. It also spins rows two to six and
 * swaps each to a tick after 2, 4, 6, 6 and 10 seconds. Only the first row depends on a real
 * check, and the label reads finished after ten seconds.
 */
package qing.egg.spds.activty;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

/**
 * 安全检测
 */
public class AnQuanActivity extends AdActivity {
	@BindView(R.id.topbar)
	QMUITopBarLayout topBarLayout;
	@BindView(R.id.start)
	ImageView start;
	@BindView(R.id.scale)
	ImageView scale;
	@BindView(R.id.ll_content)
	LinearLayout ll_content;
	@BindView(R.id.isright1)
	ImageView isright1;
	@BindView(R.id.isright2)
	ImageView isright2;
	@BindView(R.id.isright3)
	ImageView isright3;
	@BindView(R.id.isright4)
	ImageView isright4;
	@BindView(R.id.isright5)
	ImageView isright5;
	@BindView(R.id.isright6)
	ImageView isright6;
	
	@BindView(R.id.tv_scale)
	TextView tv_scale;
	
	@BindView(R.id.bannerView)
	FrameLayout bannerView;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_anqun;
	}
	
	@Override
	protected void initView() {
		topBarLayout.setTitle("安全检测");
		topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_content.setVisibility(View.VISIBLE);
				scale.setVisibility(View.VISIBLE);
				// Ten seconds matches the last row delay and the tv_scale update, so the image,
				// the last tick and the end label finish together.
				playScaleAnimation(scale, 10000);
				updateNetworkStatus();
				rotateAndSetImage(isright2, 2000, R.mipmap.anquan_round, R.mipmap.right_icon);
				rotateAndSetImage(isright3, 4000, R.mipmap.anquan_round, R.mipmap.right_icon);
				rotateAndSetImage(isright4, 6000, R.mipmap.anquan_round, R.mipmap.right_icon);
				rotateAndSetImage(isright5, 6000, R.mipmap.anquan_round, R.mipmap.right_icon);
				rotateAndSetImage(isright6, 10000, R.mipmap.anquan_round, R.mipmap.right_icon);
				// Posted on the label, so the end text is set on the main thread 10000 ms after
				// the tap.
				tv_scale.postDelayed(new Runnable() {
					@Override
					public void run() {
						tv_scale.setText("扫描结束");
					}
				}, 10000);
			}
		});
		
		showBanner(bannerView, null);
	}
	
	/**
	 * Grows the view vertically from zero to full height, anchored at its bottom edge because the
	 * y pivot is 1.0 relative to itself; the x scale stays 1.0, so the x pivot has no visible
	 * effect.
	 */
	private void playScaleAnimation(ImageView imageView, int durationMs) {
		Animation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, imageView.getWidth() / 2,
				Animation.RELATIVE_TO_SELF, 1.0f);
		// setAnimation only attaches the animation; it runs when start() is called with the
		// duration already set.
		imageView.setAnimation(animation);
		animation.setDuration(durationMs);
		animation.start();
		
		imageView.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, durationMs);
	}
	
	/**
	 * Shows srcId, spins the view once over 2000 ms around its top-left corner (the default
	 * pivot), then swaps to newSrcId after delayMillis; with a 6000 ms delay the icon stops
	 * turning at 2 s and stays still until the swap at 6 s.
	 */
	private void rotateAndSetImage(ImageView imageView, int delayMillis, int srcId, int newSrcId) {
		imageView.setImageResource(srcId);
		
		Animation rotateAnimation = new RotateAnimation(0f, 360f);
		rotateAnimation.setDuration(2000);
		imageView.startAnimation(rotateAnimation);
		
		imageView.postDelayed(new Runnable() {
			@Override
			public void run() {
				imageView.setImageResource(newSrcId);
			}
		}, delayMillis);
	}
	
	/**
	 * Any active network, connected or not, gives the tick; no active network gives the cross.
	 */
	private void updateNetworkStatus() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		
		if (activeNetworkInfo != null) {
			isright1.setImageResource(R.mipmap.right_icon);
		} else {
			isright1.setImageResource(R.mipmap.wrong_icon);
		}
	}
	
	
	private void onBackClick(View view) {
		finish();
	}
}
