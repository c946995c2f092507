package org.litepal;

import android.content.Context;

/** Stand-in for LitePal, which is not served here: the app stores nothing through it, so init does nothing. */
public class LitePal {

    public static void initialize(Context context) {
    }
}
