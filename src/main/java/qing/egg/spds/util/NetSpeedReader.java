package qing.egg.spds.util;

import android.net.TrafficStats;

/**
 * Reads how many bytes the device received since the last read.
 */
public class NetSpeedReader {

    private long lastRxBytes = TrafficStats.getTotalRxBytes();

    public long readReceivedBytes() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        long received = Math.max(rxBytes - lastRxBytes, 0);
        lastRxBytes = rxBytes;
        return received;
    }
}
