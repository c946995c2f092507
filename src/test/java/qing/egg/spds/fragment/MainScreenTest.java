/*
 * Drives MainActivity and its settings screens under Robolectric. phone() first fixes the device
 * strings, the external storage figures and the total memory that the home screen reports. Each
 * test then clicks entries and reads the intent each click started, which checks which screen
 * opens without launching it. The test also checks that the live download speed ticks from
 * TrafficStats and stops when the activity is destroyed. Separately, it checks how two image
 * entities name their files.
 */
package qing.egg.spds.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTrafficStats;

import qing.egg.spds.MainActivity;
import qing.egg.spds.R;
import qing.egg.spds.TestViews;
import qing.egg.spds.activty.*;
import qing.egg.spds.entity.EmotionEntity;
import qing.egg.spds.entity.HeadImgEntity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void phone() {
        ShadowBuild.setDevice("dev-d");
        ShadowBuild.setModel("model-m");
        ShadowBuild.setHardware("hw-h");
        ShadowBuild.setBrand("brand-b");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1000 blocks, 250 free and 250 available, so the used share is (1000 - 250) /
        // 1000 = 75%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3865470566 / 1024^3 ≈ 3.6, which the screen shows as "3.6GB".
        memory.totalMem = 3865470566L;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(memory);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the screen that it opened, or null. */
    private static Class<?> opened(Activity a, int id) throws ClassNotFoundException {
        a.findViewById(id).performClick();
        TestViews.idle();
        // getNextStartedActivity takes the intent off the shadow's queue. Each call therefore sees
        // only what the latest click started, or null when it started nothing.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsTheDeviceAndOpensEachTool() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("dev-d model-m hw-h", text(a, R.id.name) + " " + text(a, R.id.model) + " " + text(a, R.id.cpu));
        assertEquals("3.6GB", text(a, R.id.ram));
        // The expected text is built with String.format so that its decimal separator follows the
        // same default locale as the screen's text.
        assertEquals(String.format("%.1f", 75.0f) + "%", text(a, R.id.memory));
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        // The expected size is height first, then width, taken from the same display metrics the
        // activity uses.
        assertEquals(dm.heightPixels + "*" + dm.widthPixels, text(a, R.id.screensize));
        assertEquals("brand-b model-m", text(a, R.id.tv_shouji) + " " + text(a, R.id.tv_xinghao));
        assertEquals(text(a, R.id.memory), text(a, R.id.tv_chucun));

        int[] ids = {R.id.netspeed, R.id.pingspeed, R.id.findip, R.id.garbageclear, R.id.screenshotclear,
                R.id.ll_anquan, R.id.ll_wangluo, R.id.ll_ip, R.id.ll_ping, R.id.ll_riqi, R.id.ll_danwei,
                R.id.ll_nianling, R.id.ll_huilv};
        // Pairs with ids by index. findip and ll_ip both expect IpActivity, and pingspeed and
        // ll_ping both expect PingActivity.
        Class<?>[] screens = {SpeedTestActivity.class, PingActivity.class, IpActivity.class,
                LargeFileCleanupActivity.class, ScreenshotCleanupActivity.class, AnQuanActivity.class,
                WangluoActivity.class, IpActivity.class, PingActivity.class, RiQiActivity.class,
                DanWeiActivity.class, NianLingActivity.class, HuiLvActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], opened(a, ids[i]));
        }
    }

    @Test
    public void homeSpeedTicksAndTheGateOpensAPendingScreenOnce() throws Exception {
        // Set before setup so that the received count the screen reads on start is 0.
        ShadowTrafficStats.setTotalRxBytes(0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        // 2 << 20 is 2 MiB received over the 2 s idled, so the expected text is 1.0MB/s. The next
        // step adds 512 << 10 bytes over 1 s, so it expects 512.0KB/s.
        ShadowTrafficStats.setTotalRxBytes(2 << 20);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("1.0MB/s", text(a, R.id.tv_shishi));
        ShadowTrafficStats.setTotalRxBytes((2 << 20) + (512 << 10));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("512.0KB/s", text(a, R.id.tv_shishi));

        HomeFrament home = (HomeFrament) ((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager().findFragmentById(R.id.home);
        // opened has already consumed the RiQiActivity intent. Calling startPendingActivity
        // afterwards must start nothing further, so a pending screen is opened at most once.
        assertEquals(RiQiActivity.class, opened(a, R.id.ll_riqi));
        home.startPendingActivity();
        assertNull(shadowOf(a).getNextStartedActivity());

        // The view is kept before destroy so that its text can still be read afterwards.
        TextView speed = a.findViewById(R.id.tv_shishi);
        main.pause().stop().destroy();
        ShadowTrafficStats.setTotalRxBytes(4 << 20);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // More traffic and more time after destroy must leave the last speed unchanged.
        assertEquals("512.0KB/s", speed.getText().toString());
    }

    @Test
    public void settingsOpenEachPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SettingActivity.class, opened(main, R.id.topbar_right_btn));

        // Robolectric does not launch the intent a click starts, so SettingActivity is built
        // directly.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("我的", TestViews.title(s.findViewById(R.id.feedback)));
        assertEquals(FeedbackActivity.class, opened(s, R.id.feedback));
        assertEquals(AboutActivity.class, opened(s, R.id.layoutAbout));
        String[] pages = {"隐私政策", "用户协议"};
        int[] entries = {R.id.policy, R.id.layoutPrivacy};
        // Each entry's click starts an intent that PrivacyActivity is then built with. Index 0
        // (policy) must show "隐私政策" with privacy_policy, and index 1 (layoutPrivacy) must show
        // "用户协议" with user_agreement.
        for (int i = 0; i < 2; i++) {
            s.findViewById(entries[i]).performClick();
            TestViews.idle();
            Intent intent = shadowOf(s).getNextStartedActivity();
            PrivacyActivity p = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(pages[i], TestViews.title(p.findViewById(R.id.content)));
            assertEquals(p.getString(i == 0 ? R.string.privacy_policy : R.string.user_agreement), text(p, R.id.content));
        }

        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) f.findViewById(R.id.etContent)).setText("很好用");
        f.findViewById(R.id.btnSubmit).performClick();
        // dialogText idles the looper first, so the dialog the submit click posts is showing by
        // the time it is searched.
        assertNotNull(TestViews.dialogText("提交成功"));
        assertEquals("", text(f, R.id.etContent));
        assertTrue(f.isFinishing());
    }

    @Test
    public void imageNamesFollowTheFormat() {
        EmotionEntity e = new EmotionEntity();
        e.setUid("42");
        // Indexed with names: "image/gif" gives .gif, "jpeg" gives .jpg, and both "webp" and null
        // give .png.
        String[] formats = {"image/gif", "jpeg", "webp", null};
        String[] names = {"42.gif", "42.jpg", "42.png", "42.png"};
        for (int i = 0; i < formats.length; i++) {
            e.setFormat(formats[i]);
            assertEquals(names[i], e.getImgName());
        }
        HeadImgEntity head = new HeadImgEntity();
        head.setResId(12);
        assertEquals("12.png", head.getImgName());
        // The name follows resId until imgid is set, and imgid after that.
        head.setImgid("a7");
        assertEquals("a7.png", head.getImgName());
    }
}
