/*
 * Tests the start chain: StartActivity's consent dialog, LauncherActivity fetching its config, and
 * the hand-off to MainActivity. pointAt sets the api.baseUrl property and reruns
 * AppInitializer.init, in that order. launchToMain builds the launcher and polls until it starts
 * an activity, which must be MainActivity. One test serves a config file through ConfigHandler
 * under several values of AdConfig.configKey and checks the static AdConfig fields each reply
 * leaves. Another counts the connections made to a socket that closes each one at once.
 */
package qing.egg.spds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qing.egg.spds.activty.LauncherActivity;
import qing.egg.spds.activty.StartActivity;
import qing.egg.spds.ad.AdConfig;
import qing.egg.spds.stub.ConfigHandler;
import qing.egg.spds.stub.StubServer;
import qing.egg.spds.util.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class LauncherChainTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void pointAt(String baseUrl) {
        System.setProperty("api.baseUrl", baseUrl);
        // init runs after the property is set so that it can read the new base URL.
        AppInitializer.init(RuntimeEnvironment.getApplication());
    }

    private static String started(Activity a) {
        // Consumes the next started intent, and gives null when nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the launcher until it opens the next screen, and checks that it is MainActivity. */
    private static Intent launchToMain(Intent intent) throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        Intent next = null;
        // Up to 100 rounds of a 50 ms real sleep plus 100 ms of main-looper time; if nothing
        // starts, next stays null and the assertion line throws NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstStartAsksConsentThenReachesMain() throws Exception {
        StubServer server = StubServer.start(0).pointAppAtThis();
        // init runs after the server is pointed at, the same order pointAt uses.
        AppInitializer.init(RuntimeEnvironment.getApplication());
        try {
            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Refusing finishes StartActivity without starting anything, and nothing is saved,
            // since the second start asks again.
            TestViews.dialogText("拒绝").performClick();
            TestViews.idle();
            assertTrue(start.isFinishing());
            assertNull(started(start));

            start = Robolectric.buildActivity(StartActivity.class).setup().get();
            TestViews.dialogText("同意").performClick();
            TestViews.idle();
            assertTrue(start.isFinishing());
            Intent launcher = shadowOf(start).getNextStartedActivity();
            assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
            // The intent launchToMain returns builds MainActivity, which must stay open.
            Activity main = Robolectric.buildActivity(MainActivity.class, launchToMain(launcher)).setup().get();
            assertFalse(main.isFinishing());

            // A third start shows no dialog and goes straight to the launcher, because the
            // agreement saved by the second start persists within the test.
            start = Robolectric.buildActivity(StartActivity.class).setup().get();
            assertNull(TestViews.dialogText("同意"));
            assertEquals(LauncherActivity.class.getName(), started(start));
        } finally {
            server.stop();
        }
    }

    @Test
    public void configReplyRulesLandInAdConfig() throws Exception {
        // Each top-level key is one value of AdConfig.configKey, mapped to an obj of channel
        // entries or a status plus closeAd and vacation.
        File config = tmp.newFile("config.json");
        Files.writeString(config.toPath(), "{"
                + "\"status0\":{\"obj\":{\"status\":\"0\"},\"closeAd\":0,\"vacation\":2},"
                + "\"wandoujia2\":{\"obj\":{\"meizu\":\"7\",\"baidu\":\"6\",\"wandoujia\":\"2\"},\"closeAd\":0,\"vacation\":0},"
                + "\"flag\":{\"obj\":{\"huawei\":\"1.1\"},\"closeAd\":0,\"vacation\":0},"
                + "\"noflag\":{\"obj\":{\"huawei\":\"1.1\"},\"closeAd\":-1,\"vacation\":0},"
                + "\"qing.egg.spds\":{\"obj\":{\"status\":\"1\"},\"closeAd\":0,\"vacation\":1}}");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Served at queryConfigByKey under the /m/ base that pointAt sets.
        http.createContext("/m/api/queryConfigByKey", new ConfigHandler(config));
        http.start();
        pointAt("http://127.0.0.1:" + http.getAddress().getPort() + "/m/");
        try {
            // wandoujia "2" wins over explicit meizu/baidu values
            AdConfig.configKey = "wandoujia2";
            // Each launch fetches and applies the config for the current key before reaching
            // MainActivity, and the static AdConfig fields are read right after.
            launchToMain(null);
            assertEquals(2, AdConfig.vacation);
            assertEquals(1, AdConfig.meizuLimit);
            assertEquals(1, AdConfig.baiduLimit);
            // status "0" forces vacation 0 and limits 10/8 over the server's vacation 2
            AdConfig.configKey = "status0";
            launchToMain(null);
            assertEquals(0, AdConfig.vacation);
            assertEquals(10, AdConfig.meizuLimit);
            assertEquals(8, AdConfig.baiduLimit);
            // closeAd -1 falls back to the channel's "1.1" entry; on huawei a set flag counts over it
            AdConfig.configKey = "noflag";
            launchToMain(null);
            assertTrue(AdConfig.closeAd);
            AdConfig.configKey = "flag";
            launchToMain(null);
            assertFalse(AdConfig.closeAd);
            // key "1" asks for the app config, whose tier 1 gives meizu 4
            AdConfig.configKey = "1";
            launchToMain(null);
            assertEquals(4, AdConfig.meizuLimit);
            assertEquals(3, AdConfig.baiduLimit);
        } finally {
            // The key is restored in finally so later tests see spds_ad.
            AdConfig.configKey = "spds_ad";
            http.stop(0);
        }
    }

    @Test
    public void withNoAnswerTheLauncherAsksThreeTimesThenGoesOn() throws Exception {
        AtomicInteger asks = new AtomicInteger();
        // The accept thread counts each connection and closes it at once, so no request ever gets
        // an answer; closing the socket at the end makes accept throw, which ends the thread.
        try (ServerSocket hangUp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    while (true) {
                        Socket s = hangUp.accept();
                        asks.incrementAndGet();
                        s.close();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            pointAt("http://127.0.0.1:" + hangUp.getLocalPort() + "/m/");
            launchToMain(null);
            // Three connections mean the launcher asked three times and still went on to
            // MainActivity.
            assertEquals(3, asks.get());
        }
    }
}
