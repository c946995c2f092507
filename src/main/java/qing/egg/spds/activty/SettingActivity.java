package qing.egg.spds.activty;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseActivity;

/**
 * Settings: hosts SettingFragment (feedback, privacy policy, user agreement, about).
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
