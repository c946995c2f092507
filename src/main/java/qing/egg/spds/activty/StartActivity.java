/*
 * Entry screen that either opens LauncherActivity and closes itself, or just closes. When
 * checkPrivacy returns false, the launcher opens at once. Otherwise the callback decides: onAgree
 * opens the launcher, and onRefuse only finishes.
 */
package qing.egg.spds.activty;

import android.content.Intent;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseActivity;
import qing.egg.spds.view.PrivacyDialogHelper;

/**
 * 引导页面
 */

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        if (!PrivacyDialogHelper.checkPrivacy(this, new PrivacyDialogHelper.PrivacyCallback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        })) {
            // Finishing keeps this screen out of the back stack.
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }
}
