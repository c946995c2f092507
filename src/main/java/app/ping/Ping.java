package app.ping;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Pings an address a set number of times on the calling thread: each result goes to the
 * listener, then the totals.
 */
public class Ping {

    public interface PingListener {
        void onFinished(PingStats stats);

        void onResult(PingResult result);

        void onError(Exception e);
    }

    private final String address;
    private final PingConfig config = new PingConfig();
    private int times;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public void setTimeOutMillis(int timeOutMillis) {
        config.setTimeout(timeOutMillis);
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * An address that can't be resolved goes to onError and nothing else. Min and max stay -1
     * when no reply came.
     */
    public void doPing(PingListener listener) {
        InetAddress ia;
        try {
            ia = InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            listener.onError(e);
            return;
        }
        long lost = 0;
        float total = 0, min = -1, max = -1;
        for (int i = 0; i < times; i++) {
            PingResult result = Pinger.safePing(ia, config);
            listener.onResult(result);
            if (result.reachable) {
                float t = result.getTimeTaken();
                total += t;
                if (min == -1 || t < min) min = t;
                if (max == -1 || t > max) max = t;
            } else {
                lost++;
            }
        }
        listener.onFinished(new PingStats(ia, times, lost, total, min, max));
    }
}
