/*
 * Drives the app's start path under Robolectric, from the package's launch intent to the third
 * activity it opens, printing the visible texts of each screen and saving the last one as a PNG. A
 * StubServer is started once before the test, and the app's settings are pointed at it. run() then
 * sets storage and memory figures, shows the launch activity and taps the consent dialog's agree
 * action. It then twice polls for the next started activity and builds it. show() builds and
 * settles each activity, print() and collect() gather its texts, and click() finds a view by its
 * text and taps it.
 */
package qing.egg.spds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import qing.egg.spds.stub.StubServer;

/**
 * Starts the app under Robolectric, its host here, as a phone would: the launcher activity of the
 * manifest, with the stand-in servers of stubs/ running and the settings pointing at them. Walks
 * the first start (privacy consent, launcher, main screen), prints each screen's texts and writes
 * target/main-screen.png. Run it with: mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    private static StubServer server;

    /** Before the application starts, so that it reads the settings. */
    @BeforeClass
    public static void startServers() throws Exception {
        // This has to run before the application is created so that it reads the changed settings;
        // the StubServer returned is kept so run() can stop it.
        server = StubServer.start(0).pointAppAtThis();
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Mounted external storage, StatFs figures of 16M total and 6M free and available blocks,
        // and a total memory of 6 × 1024³ = 6442450944 bytes give screens that read these values a
        // fixed state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 * 1024 * 1024, 6 * 1024 * 1024, 6 * 1024 * 1024);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 6L * 1024 * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        // The manifest's launcher activity, found the same way a home screen would find it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = show(intent);
        // On a first start the launch activity opens the consent dialog, so the latest dialog is
        // that one; preferences start empty in each Robolectric run, so no earlier agreement skips
        // it.
        Dialog consent = ShadowDialog.getLatestDialog();
        print("dialog", consent.getWindow().getDecorView());
        // The agree action saves the agreement and then runs the activity's callback, after which
        // the next activity is expected to start.
        click(consent.getWindow().getDecorView(), "同意");
        // Two hops follow the consent, to the next screen and then to the main screen;
        // getNextStartedActivity consumes the intent it returns.
        for (int step = 0; step < 2; step++) {
            intent = shadowOf(activity).getNextStartedActivity();
            // Up to 100 rounds, each sleeping 50 ms of real time for background threads and
            // advancing the paused main looper by 100 ms, so a hop may take about 5 s real and 10
            // s of looper time; if nothing starts, intent stays null and show() throws on it.
            for (int i = 0; i < 100 && intent == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            activity = show(intent);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has its size after setup, which sets the bitmap size; NATIVE graphics
        // mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path is resolved against the process's working directory.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main screen drawn to " + png.getAbsolutePath());
        server.stop();
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The intent names its target only by component class name, so the class is loaded by
        // name; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume to visible, and the idle
        // that follows runs what those steps posted to the main thread.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen + ":" + texts);
    }

    private static void collect(View v, StringBuilder texts) {
        // QMUIQQFaceView is not a TextView, so its text is read separately; every other view gives
        // null.
        CharSequence text = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof QMUIQQFaceView ? ((QMUIQQFaceView) v).getText() : null;
        // Empty texts and views that are not shown, whether hidden themselves or through an
        // ancestor, are skipped, but their children are still walked; output looks like "==
        // dialog: [a] [b]".
        if (text != null && text.length() > 0 && v.isShown()) {
            texts.append(" [").append(text).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static boolean click(View v, String text) {
        // contentEquals compares with any CharSequence, spanned text included. The search is
        // depth-first, the first matching TextView in child order is clicked and the search stops,
        // and false means no match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
