/*
 * Drives five network screens and checks what they show: the speed test, the network check, ping,
 * the IP list and the security check. Servers are either a StubServer pointed at through its own
 * call or a JDK HttpServer on loopback named in the speedtest.url property. Results from
 * background work are awaited with TestViews.waitFor. The security check's timed steps run by
 * advancing the paused main looper.
 */
package qing.egg.spds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qing.egg.spds.activty.AnQuanActivity;
import qing.egg.spds.activty.IpActivity;
import qing.egg.spds.activty.PingActivity;
import qing.egg.spds.activty.SpeedTestActivity;
import qing.egg.spds.activty.WangluoActivity;
import qing.egg.spds.stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void speedTestDownloadsThenFailsWithNothingListening() throws Exception {
        StubServer server = StubServer.start(0).pointAppAtThis();
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        View root = a.findViewById(android.R.id.content);
        // The button label changes at once on click, before any data arrives.
        root.findViewById(R.id.startBtn).performClick();
        assertEquals("停止测速", text(root, R.id.startBtn));
        TestViews.waitFor(() -> text(root, R.id.startBtn).equals("开始测速"));
        // downSpeed must be digits, a point, two digits and MB/S, and curSpeed must have moved off
        // 0.00.
        assertTrue(text(root, R.id.downSpeed).matches("\\d+\\.\\d\\dMB/S") && !text(root, R.id.curSpeed).equals("0.00"));
        // The index view carries a RotateAnimation after the run.
        assertTrue(a.findViewById(R.id.index).getAnimation() instanceof RotateAnimation);

        // With the server stopped, the same click fails, shows the dialog and resets the button
        // label and all three speed fields.
        server.stop();
        root.findViewById(R.id.startBtn).performClick();
        TestViews.waitFor(() -> TestViews.dialogText("网络连接失败，请重试！") != null);
        assertEquals("开始测速 0 0MB/S 0MB/S", text(root, R.id.startBtn) + " " + text(root, R.id.curSpeed)
                + " " + text(root, R.id.downSpeed) + " " + text(root, R.id.upSpeed));
    }

    /** Points speedtest.url at 16 MB served at 1 KB each 5 ms; counts the downloads the app hangs up. */
    private static HttpServer slowDownload(AtomicInteger hungUp) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets a second download be served while the first is still streaming; with
        // the default executor, exchanges are handled one at a time.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            // 1 << 24 = 16777216 bytes are announced and sent as 1 << 14 = 16384 chunks of 1024
            // bytes; at 5 ms per chunk a full download takes about 82 s, so it is still running
            // when the app ends it.
            ex.sendResponseHeaders(200, 1 << 24);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = 0; i < 1 << 14; i++) {
                    out.write(new byte[1024]);
                    out.flush();
                    Thread.sleep(5);
                }
            } catch (IOException e) {
                // A write failing with IOException means the client closed the connection, and
                // that is what the counter records.
                hungUp.incrementAndGet();
            } catch (InterruptedException ignored) {
            }
        });
        server.start();
        System.setProperty("speedtest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    @Test
    public void stoppingOrClosingATestEndsItsDownload() throws Exception {
        AtomicInteger hungUp = new AtomicInteger();
        HttpServer server = slowDownload(hungUp);
        ActivityController<?>[] screens = {Robolectric.buildActivity(SpeedTestActivity.class).setup(),
                Robolectric.buildActivity(WangluoActivity.class).setup()};
        int[] startIds = {R.id.startBtn, R.id.start};
        for (int s = 0; s < screens.length; s++) {
            // Downloads already ended by earlier screens: 0 before the first screen and 2 before
            // the second, since each screen ends two.
            int ended = 2 * s;
            View start = screens[s].get().findViewById(startIds[s]);
            // Start, stop, start again: the first download ends; closing the screen ends the second.
            for (int i = 0; i < 3; i++) {
                start.performClick();
                TestViews.idle();
            }
            // Only the first download has ended here; the second runs until the screen is torn
            // down.
            TestViews.waitFor(() -> hungUp.get() == ended + 1);
            // The controller is taken through pause, stop and destroy, the order the lifecycle
            // needs.
            screens[s].pause().stop().destroy();
            TestViews.waitFor(() -> hungUp.get() == ended + 2);
        }
        server.stop(0);
    }

    @Test
    public void networkCheckGrowsBallAndShowsSpeed() throws Exception {
        StubServer server = StubServer.start(0).pointAppAtThis();
        WangluoActivity a = Robolectric.buildActivity(WangluoActivity.class).setup().get();
        a.findViewById(R.id.start).performClick();
        // The ScaleAnimation is already set right after the click, before any result arrives.
        assertTrue(a.findViewById(R.id.speedball).getAnimation() instanceof ScaleAnimation);
        // curSpeed is looked up from the window's root view, reached through the topbar.
        TestViews.waitFor(() -> text(a.findViewById(R.id.topbar).getRootView(), R.id.curSpeed).matches("\\d+\\.\\d\\d"));
        server.stop();
    }

    @Test
    public void pingLoopbackFiveTimesAndRejectsBadInput() throws Exception {
        PingActivity a = Robolectric.buildActivity(PingActivity.class).setup().get();
        EditText input = a.findViewById(R.id.input);
        View start = a.findViewById(R.id.start);
        start.performClick();
        assertNotNull(TestViews.dialogText("请输入IP地址或者网址"));

        // A target with a port is not pinged; the failure dialog arrives from background work.
        input.setText("127.0.0.1:8080");
        start.performClick();
        TestViews.waitFor(() -> TestViews.dialogText("PING失败，请重试") != null);

        input.setText("127.0.0.1");
        start.performClick();
        View root = input.getRootView();
        // For loopback the test expects value1 to read 0, curSpeed and value3 to read 255 each,
        // and delay to show two decimals.
        TestViews.waitFor(() -> text(root, R.id.value1).equals("0"));
        assertEquals("255 255", text(root, R.id.curSpeed) + " " + text(root, R.id.value3));
        assertTrue(text(root, R.id.delay).matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void ipScreenShowsAddressesOrTip() {
        IpActivity a = Robolectric.buildActivity(IpActivity.class).setup().get();
        String ips = ((TextView) a.findViewById(R.id.tv_ip)).getText().toString();
        // The outcome depends on the interfaces the host exposes under Robolectric, so both are
        // accepted: an empty field with the tip dialog, or lines of "name: a.b.c.d" with no
        // loopback address.
        if (ips.isEmpty()) {
            assertNotNull(TestViews.dialogText("未获取到IP地址"));
        } else {
            assertTrue(ips, ips.matches("(\\S+: \\d+\\.\\d+\\.\\d+\\.\\d+\\n?)+") && !ips.contains(" 127."));
        }
    }

    private static int icon(AnQuanActivity a, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so icons are
        // compared by resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void securityCheckTicksRowsThenEnds() {
        AnQuanActivity a = Robolectric.buildActivity(AnQuanActivity.class).setup().get();
        a.findViewById(R.id.start).performClick();
        // Right after the click only the first row is ticked, and the last still shows the round
        // icon.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_content).getVisibility());
        assertEquals(R.mipmap.right_icon, icon(a, R.id.isright1));
        assertEquals(R.mipmap.anquan_round, icon(a, R.id.isright6));
        // Ten seconds of main-looper time run the delayed steps that tick the remaining rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int id : new int[]{R.id.isright2, R.id.isright3, R.id.isright4, R.id.isright5, R.id.isright6}) {
            assertEquals(R.mipmap.right_icon, icon(a, id));
        }
        assertEquals("扫描结束", ((TextView) a.findViewById(R.id.tv_scale)).getText().toString());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the first row shows the wrong icon on the next run.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.start).performClick();
        assertEquals(R.mipmap.wrong_icon, icon(a, R.id.isright1));
    }
}
