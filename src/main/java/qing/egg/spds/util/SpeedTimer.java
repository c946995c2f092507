/*
 * Schedules one Runnable on the given handler. Each run reads the received bytes, turns them into
 * a rate over the real time passed since the last reading, sends that as text and posts itself
 * again. start posts the first run after delayMillis, and stop removes the pending run, which ends
 * the chain.
 */
package qing.egg.spds.util;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Locale;

/**
 * After the delay, and then every interval, sends the handler a message what=101010 whose obj is
 * the download speed since the previous reading (the first time, since the reader's baseline) as
 * text, e.g. "12.5KB/s".
 */
public class SpeedTimer {

    public static final int WHAT_SPEED = 101010;

    private final NetSpeedReader reader;
    private final Handler handler;
    private long intervalMillis = 1000;
    private long delayMillis;
    private long lastReadMillis = SystemClock.elapsedRealtime();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // Bytes × 1000 divided by elapsed ms gives bytes per second: 25,600 bytes over 2,000
            // ms is 12,800, shown as "12.5KB/s".
            long bytesPerSecond = reader.readReceivedBytes() * 1000 / (now - lastReadMillis);
            lastReadMillis = now;
            handler.obtainMessage(WHAT_SPEED, format(bytesPerSecond)).sendToTarget();
            // intervalMillis is read at each run, so a new interval applies from the next post.
            handler.postDelayed(this, intervalMillis);
        }
    };

    public SpeedTimer(Context context, NetSpeedReader reader, Handler handler) {
        this.reader = reader;
        this.handler = handler;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void start() {
        handler.postDelayed(tick, delayMillis);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    static String format(long bytesPerSecond) {
        // From 1,048,576 bytes per second up, the text is in MB: 1,572,864 gives "1.5MB/s", while
        // 512 gives "0.5KB/s".
        if (bytesPerSecond >= 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024f);
    }
}
