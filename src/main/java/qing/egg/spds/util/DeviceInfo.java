package qing.egg.spds.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The device's name, model and brand, and its total memory as readable text.
 */
public class DeviceInfo {

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** Total memory in GB with one decimal, e.g. "3.6GB". */
    public static String getTotalRam(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return String.format(Locale.US, "%.1fGB", memoryInfo.totalMem / 1024f / 1024f / 1024f);
    }
}
