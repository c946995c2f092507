/*
 * Immutable summary of a run of pings to one address, built from counts and times the caller has
 * already gathered. The constructor turns the total time into a mean, and min and max are stored
 * as given.
 */
package app.ping;

import java.net.InetAddress;

public class PingStats {

    /**
     * InetAddress pinged   */
    private final InetAddress address;

    /**
     * Number of pings sent    */
    private final long noPings;

    /**
     * Number of pings timedout    */
    private final long packetsLost;

    /**
     * Average time taken to ping    */
    private final float averageTimeTaken;

    /**
     * Minimum time taken to ping    */
    private final float minTimeTaken;

    /**
     * Maximum time taken to ping    */
    private final float maxTimeTaken;

    public PingStats(InetAddress address, long noPings, long packetsLost,
              float totalTimeTaken, float minTimeTaken, float maxTimeTaken)
    {
        this.address = address;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        // Dividing a float by the long count is float division, so a count of zero gives NaN or
        // infinity instead of throwing. For example, a total of 250 over 5 pings gives 50.0.
        this.averageTimeTaken = totalTimeTaken / noPings;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    public long getPacketsLost()
    {
        return packetsLost;
    }

    @Override
    public String toString()
    {
        return "PingStats{" +
            "ia=" + address +
            ", noPings=" + noPings +
            ", packetsLost=" + packetsLost +
            ", averageTimeTaken=" + averageTimeTaken +
            ", minTimeTaken=" + minTimeTaken +
            ", maxTimeTaken=" + maxTimeTaken +
            '}';
    }
}
