/*
 * Picks the title and text resource from the int extra set by start(), then shows them under a top
 * bar with a back button.
 */
package qing.egg.spds.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseActivity;

/**
 * Shows the privacy policy (type 1) or the user agreement (type 0).
 */
public class PrivacyActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";

    /**
     * Opening the screen through start puts the type under EXTRA_TYPE, where initView reads it.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 1, so the policy shows. Any value other than 1 shows the
        // agreement.
        boolean policy = getIntent().getIntExtra(EXTRA_TYPE, 1) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(policy ? "隐私政策" : "用户协议");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.content)).setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }

    private void onBackClick(View view) {
        finish();
    }
}
