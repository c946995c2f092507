package app.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PingTest {

    @Test
    public void commandPingReadsReplyAndTimeout() {
        InetAddress lo = InetAddress.getLoopbackAddress();
        PingResult r = CommandPing.parse(lo, "PING 127.0.0.1 (127.0.0.1) 56(84) bytes of data.\n"
                + "64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.045 ms\n\n"
                + "1 packets transmitted, 1 received, 0% packet loss, time 0ms\n");
        assertTrue(r.reachable);
        assertEquals(0.045f, r.getTimeTaken(), 0f);
        assertFalse(r.hasError());
        r = CommandPing.parse(lo, "PING 10.9.9.9 (10.9.9.9) 56(84) bytes of data.\n\n"
                + "1 packets transmitted, 0 received, 100% packet loss, time 0ms\n");
        assertFalse(r.reachable);
        assertEquals("Timed Out", r.error);
    }

    @Test
    public void pingReportsEachResultThenStatsOrError() {
        List<String> calls = new ArrayList<>();
        Ping.PingListener listener = new Ping.PingListener() {
            public void onFinished(PingStats stats) {
                calls.add(stats.toString().replaceAll(".*(noPings=\\d+, packetsLost=\\d+).*", "$1"));
            }

            public void onResult(PingResult result) {
                calls.add("reachable " + result.reachable);
            }

            public void onError(Exception e) {
                calls.add("error");
            }
        };
        Ping ping = Ping.onAddress("127.0.0.1");
        ping.setTimes(2);
        ping.doPing(listener);
        assertEquals(Arrays.asList("reachable true", "reachable true", "noPings=2, packetsLost=0"), calls);

        calls.clear();
        Ping.onAddress("127.0.0.1:8080").doPing(listener);
        assertEquals(Arrays.asList("error"), calls);
    }
}
