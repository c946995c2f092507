/*
 * Base for the app's screens. onCreate loads the layout, binds the views with ButterKnife, then
 * calls init and initView in that order. Tip dialogs show an icon and text and are dismissed
 * TIP_MILLIS (1500 ms) later through the given view. One loading dialog at a time is tracked in
 * loadingDialog, and back presses pass through handleBackPress.
 */
package qing.egg.spds.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Every screen's base: sets getLayoutId() as content, binds the views, then runs init() and
 * initView(); screens override one or the other. Tips close by themselves after a short while.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int TIP_MILLIS = 1500;

    protected Context mContext;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding needs the content view set above, and it must come before init and initView,
        // which use the bound fields.
        ButterKnife.bind(this);
        init();
        initView();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Subclasses override this to change back handling; the default does the normal back action.
     */
    protected void handleBackPress() {
        super.onBackPressed();
    }

    public void showTip(View view, String text) {
        showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    public void showErrorTip(View view, String text) {
        showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    public void showSuccessTip(View view, String text) {
        showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    private void showTip(View view, String text, int iconType) {
        // No dialog is shown for a finishing activity.
        if (isFinishing()) {
            return;
        }
        final QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(text)
                .create();
        dialog.show();
        // The dismiss goes through the given view's post queue after TIP_MILLIS.
        view.postDelayed(dialog::dismiss, TIP_MILLIS);
    }

    public void showLoading(String text) {
        // Dismissing any current loading dialog first keeps only the newest one referenced, so
        // hideLoading can close it.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        // With no dialog showing this does nothing; clearing the field makes a second call do
        // nothing too.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
