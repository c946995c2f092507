/*
 * Application subclass that stores itself in a static field for global access and runs library
 * setup when the process starts.
 */
package qing.egg.spds;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import g.c.a.j_2;

import org.litepal.LitePal;

import qing.egg.spds.util.AppInitializer;
import qing.egg.spds.util.FileUtils;

public class App extends Application {
    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return instance;
    }

    /**
     * 获取系统截图保存路径
     *
     * @return 截图路径
     */
    public String getScreenshotPath(int type) {
        StringBuilder screenshotPath = new StringBuilder();
        // A type of 1 selects DCIM, and any other value selects Pictures. The Screenshots
        // subfolder under that directory is passed to FileUtils.ensureDirectory before the path is
        // returned.
        String publicDirectory = Environment.getExternalStoragePublicDirectory(
                type == 1 ? Environment.DIRECTORY_DCIM :
                        Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
        screenshotPath.append(publicDirectory).append("/Screenshots");
        System.out.println("getSystemScreenshotPath: " + screenshotPath.toString());
        FileUtils.ensureDirectory(screenshotPath.toString());
        return screenshotPath.toString();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load on platforms without native multidex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the initializers below run, so code they reach can already
        // use getContext.
        instance = this;

        j_2.i(true);

        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
    }
}
