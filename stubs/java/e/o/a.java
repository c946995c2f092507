package e.o;

import android.content.Context;

/** Stand-in for an unknown library's init, called from App.attachBaseContext: does nothing. */
public class a {

    public static void l(Context context) {
    }
}
