package com.qmuiteam.qmui.arch;

import android.app.Application;

/** Stand-in for the init of QMUI's arch module, which is not served here: does nothing. */
public class e_2 {

    public static void d(Application application) {
    }
}
