/*
 * Settings screen fragment that sets the top bar title and turns four row clicks into navigation.
 * The feedback and about rows build an intent and reach the single startActivity call at the end
 * of viewClick. The two privacy rows call PrivacyActivity.start with 1 or 0 and return early.
 */
package qing.egg.spds.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;
import qing.egg.spds.activty.AboutActivity;
import qing.egg.spds.activty.FeedbackActivity;
import qing.egg.spds.activty.PrivacyActivity;
import qing.egg.spds.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");
    }

    @OnClick
    public void viewClick(View view) {
        // Only the two cases that break out of the switch assign a value here, so startActivity
        // always receives a non-null intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                return;
            // Unknown ids return early, so the null intent is never passed to startActivity.
            default:
                return;
        }
        startActivity(intent);
    }

}
