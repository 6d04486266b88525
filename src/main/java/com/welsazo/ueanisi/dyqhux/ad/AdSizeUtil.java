/*
 * Gives the screen size in the units the ad slot wants: width and height in pixels, or divided by
 * the display density to get dp.
 */
package com.welsazo.ueanisi.dyqhux.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSizeUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen width in dp. */
    public static float getExpressWidth(Context context) {
        // For example, 1080 px at density 3.0 gives 360 dp. The division is done in float, so
        // nothing is rounded.
        return getScreenWidth(context) / density(context);
    }

    /** The given height in px, in dp. */
    public static float getExpressHeight(Context context, int height) {
        return height / density(context);
    }

    private static float density(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }
}
