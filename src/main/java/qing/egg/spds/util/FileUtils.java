package qing.egg.spds.util;

import java.io.File;

public class FileUtils {

    /** Creates the directory, with its missing parents, when it does not exist. */
    public static void ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
