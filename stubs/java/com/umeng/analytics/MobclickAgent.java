package com.umeng.analytics;

/** Stand-in for the Umeng analytics agent, which is not served here: does nothing. */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
