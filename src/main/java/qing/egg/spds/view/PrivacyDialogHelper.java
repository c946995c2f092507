package qing.egg.spds.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import qing.egg.spds.R;

/**
 * The consent dialog of the first start. Agreeing is remembered, so later starts skip it.
 */
public class PrivacyDialogHelper {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyCallback {
        void onAgree();

        void onRefuse();
    }

    /**
     * Shows the dialog and returns true when the user has not agreed yet; otherwise returns false.
     */
    public static boolean checkPrivacy(Activity activity, PrivacyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(R.string.privacy_consent)
                .setCancelable(false)
                .addAction("拒绝", (dialog, index) -> {
                    dialog.dismiss();
                    callback.onRefuse();
                })
                .addAction("同意", (dialog, index) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    callback.onAgree();
                })
                .show();
        return true;
    }
}
