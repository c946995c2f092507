/*
 * Reads the display metrics of the given context to get width and height in pixels, and converts
 * pixels to dp by dividing by the density.
 */
package qing.egg.spds.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the ad requests, in px or dp.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * At density 3.0, 1080 px gives 360 dp.
     */
    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }
}
