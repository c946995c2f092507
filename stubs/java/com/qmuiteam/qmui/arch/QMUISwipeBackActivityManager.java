package com.qmuiteam.qmui.arch;

import android.app.Application;

/** Stand-in for the swipe-back activity manager of QMUI's arch module, which is not served here: init does nothing. */
public class QMUISwipeBackActivityManager {

    public static void init(Application application) {
    }
}
