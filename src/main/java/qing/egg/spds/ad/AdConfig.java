package qing.egg.spds.ad;

/**
 * Ad switches and limits. LauncherActivity fills them from the remote config at every launch;
 * the defaults hold until then, and when the config can't be had.
 */
public class AdConfig {

    public static boolean closeAd;
    public static boolean adsDisabled;
    public static int vacation;
    /** Full-screen ads shown per launch at most, and how many were shown. */
    public static int meizuLimit = 10;
    public static int meizuCount;
    /** Banners shown per launch at most, and how many were shown. */
    public static int baiduLimit = 8;
    public static int baiduCount;
    public static String umengAppKey = "spds";
    /** Key of the ad config on the config server; "1" asks for the app config instead. */
    public static String configKey = "spds_ad";
    public static String splashCodeId = "887654321";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AdConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AdConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AdConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AdConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AdConfig.three = three;
    }
}
