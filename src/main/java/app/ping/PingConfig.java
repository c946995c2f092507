/*
 * Holds ping settings: TTL starts at 128 and timeout at 1000, and setTimeout never lets the
 * timeout drop below 1000.
 */
package app.ping;

public class PingConfig {

    private int ttl;
    private int timeout;

    public PingConfig() {
        this.ttl = 128;
        this.timeout = 1000;
    }

    public int getTtl() {
        return ttl;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        // Smaller values are raised to the floor, e.g. 300 becomes 1000, while 2500 is kept.
        this.timeout = Math.max(timeout, 1000);
    }

}
