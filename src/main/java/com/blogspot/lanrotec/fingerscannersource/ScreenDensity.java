package com.blogspot.lanrotec.fingerscannersource;

import android.content.res.Resources;

/**
 * The screen's density, which scales the scan line's travel.
 */
public final class ScreenDensity {
    /**
     * Read once when the class loads. At 2.0, 100 dp becomes 200 px.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
