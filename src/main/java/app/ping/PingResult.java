/*
 * Mutable record of one ping attempt: Pinger sets reachable, timeTaken and error after
 * construction, and hasError reports whether error was set.
 */
package app.ping;

import java.net.InetAddress;

public class PingResult
{

    /**
     * InetAddress pingged   */
    public final InetAddress address;

    /**
     * Was ping "successful"    */
    public boolean reachable;

    /**
     * Time Taken to ping    */
    public float timeTaken;

    public String fullString;

    public String result;

    /**
     * Error if exists     */
    public String error = null;

    /**
     * Only the address is fixed here; every other field keeps its default until the caller assigns
     * it.
     */
    public PingResult(InetAddress address)
    {
        this.address = address;
    }

    public float getTimeTaken()
    {
        return timeTaken;
    }

    public boolean hasError()
    {
        // Pinger's fallback path sets error on a timeout, an IOException or an interruption.
        return error != null;
    }

    @Override
    public String toString()
    {
        return "PingResult{" +
            "ia=" + address +
            ", isReachable=" + reachable +
            ", error='" + error + '\'' +
            ", timeTaken=" + timeTaken +
            ", fullString='" + fullString + '\'' +
            ", result='" + result + '\'' +
            '}';
    }

}
