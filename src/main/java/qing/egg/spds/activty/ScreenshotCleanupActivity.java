/*
 * Lists the regular files found directly in the two screenshot folders that App gives for types 1
 * and 0, in that order.
 */
package qing.egg.spds.activty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qing.egg.spds.App;

/**
 * 截图清理: the files in the screenshot folders of DCIM and Pictures.
 */
public class ScreenshotCleanupActivity extends FileCleanupActivity {

    @Override
    protected String getTitleText() {
        return "截图清理";
    }

    @Override
    protected List<File> listFiles() {
        List<File> files = new ArrayList<>();
        for (int type : new int[]{1, 0}) {
            // Subfolders are filtered out. A folder that is missing or unreadable gives null and
            // adds nothing.
            File[] children = new File(App.getContext().getScreenshotPath(type)).listFiles(File::isFile);
            if (children != null) {
                Collections.addAll(files, children);
            }
        }
        return files;
    }
}
