package app.ping;

import java.io.IOException;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings once with the system's ping command. When the command can't be run, start() throws and
 * Pinger falls back to InetAddress.isReachable.
 */
public class CommandPing {

    private static final Pattern TIME = Pattern.compile("time=([0-9.]+) ms");

    public static PingResult ping(InetAddress address, PingConfig config) throws IOException, InterruptedException {
        // ping takes whole seconds, at least 1: 1000 and 1500 ms both wait 1 s.
        int seconds = Math.max(config.getTimeout() / 1000, 1);
        Process process = new ProcessBuilder("ping", "-c", "1", "-t", String.valueOf(config.getTtl()),
                "-W", String.valueOf(seconds), address.getHostAddress()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return parse(address, output);
    }

    /** A reply's "time=0.045 ms" gives 0.045; output without one is a timeout. */
    static PingResult parse(InetAddress address, String output) {
        PingResult result = new PingResult(address);
        result.fullString = output;
        Matcher m = TIME.matcher(output);
        if (m.find()) {
            result.reachable = true;
            result.timeTaken = Float.parseFloat(m.group(1));
            result.result = m.group();
        } else {
            result.error = "Timed Out";
        }
        return result;
    }
}
