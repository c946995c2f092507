package com.xiao.nicevideoplayer;

/**
 * Stand-in for the player manager of com.xiao.nicevideoplayer, which is not served here, under the
 * name the code calls: a() is the singleton, b() releases the current player.
 */
public class f_2 {

    private static f_2 instance;
    private NiceVideoPlayer current;

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
