package qing.egg.spds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.robolectric.shadows.ShadowDialog;

/** Finds texts in views and dialogs, and picks items of a QMUI menu dialog. */
public final class TestViews {

    private TestViews() {
    }

    public static TextView findText(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView r = findText(g.getChildAt(i), s);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The title of the topbar (a QMUITopBarLayout) of the screen that holds v. */
    public static String title(View v) {
        QMUITopBarLayout topBar = v.getRootView().findViewById(R.id.topbar);
        return topBar.getTitleView().getText().toString();
    }

    /** Waits up to 10 s, idling the main looper, until cond holds, and asserts that it does. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog's view holding the text, or null when no showing dialog has it. */
    public static TextView dialogText(String s) {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : findText(d.getWindow().getDecorView(), s);
    }

    /** Clicks the item of the showing QMUI menu dialog whose text is s. */
    public static void pickMenuItem(String s) {
        View v = dialogText(s);
        while (!(v instanceof QMUIDialogMenuItemView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
