/*
 * Checks CommandPing.parse on two sample ping outputs: a reply line gives a reachable result with
 * no error and the time from its time= field, and a run with no reply gives an unreachable result
 * with a timeout error.
 */
package app.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

public class PingTest {

    @Test
    public void commandPingReadsReplyAndTimeout() {
        InetAddress lo = InetAddress.getLoopbackAddress();
        // time=0.045 ms must parse to exactly 0.045f, since the comparison allows zero tolerance.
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
}
