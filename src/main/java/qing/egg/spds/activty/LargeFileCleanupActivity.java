/*
 * Walks external storage depth first and hands the list screen each regular file of at least
 * MIN_SIZE bytes.
 */
package qing.egg.spds.activty;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 大文件清理: the files in external storage, in any folder, of at least MIN_SIZE.
 */
public class LargeFileCleanupActivity extends FileCleanupActivity {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, so a file of exactly 10 MiB is listed.
     */
    static final long MIN_SIZE = 10 * 1024 * 1024;

    @Override
    protected String getTitleText() {
        return "大文件清理";
    }

    @Override
    protected List<File> listFiles() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        return files;
    }

    private void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles gives null for a folder that can't be read; that folder is skipped and the
        // walk goes on.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else if (child.length() >= MIN_SIZE) {
                files.add(child);
            }
        }
    }
}
