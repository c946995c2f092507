/*
 * Pings an address in two ways: pingOrThrow delegates to CommandPing, and ping uses
 * InetAddress.isReachable with the config's TTL and timeout. safePing tries pingOrThrow first and
 * turns an interruption into an unreachable result with an error. It falls back to ping on any
 * other exception.
 */
package app.ping;

import java.io.IOException;
import java.net.InetAddress;

public class Pinger {

    public static PingResult ping(InetAddress address, PingConfig config) {
        PingResult result = new PingResult(address);
        // A null address returns at once as unreachable, with no error and no time.
        if (address == null) {
            result.reachable = false;
            return result;
        }
        try {
            long justBeforePing = System.nanoTime();
            boolean reachable = address.isReachable(null, config.getTtl(), config.getTimeout());
            // The nanosecond difference is divided by 1,000,000 to give milliseconds, e.g.
            // 42,000,000 ns becomes 42.0 ms. The span covers the whole isReachable call, a timeout
            // included.
            result.timeTaken = ((float) (System.nanoTime() - justBeforePing)) / 1000000f;
            result.reachable = reachable;
            if (!reachable) {
                result.error = "Timed Out";
            }
        } catch (IOException e) {
            result.reachable = false;
            result.error = "IOException: " + e.getMessage();
        }
        return result;
    }

    public static PingResult pingOrThrow(InetAddress address, PingConfig config) throws IOException, InterruptedException {
        return CommandPing.ping(address, config);
    }

    public static PingResult safePing(InetAddress address, PingConfig config) {
        try {
            return pingOrThrow(address, config);
        } catch (InterruptedException e) {
            PingResult result = new PingResult(address);
            result.reachable = false;
            result.error = "Interrupted";
            return result;
        } catch (Exception e) {
            return ping(address, config);
        }
    }

}
