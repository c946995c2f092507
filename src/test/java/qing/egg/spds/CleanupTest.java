/*
 * Tests two file-cleanup screens built on FileCleanupActivity: a list of large files and a list of
 * screenshots. Files of set lengths are created under Robolectric's external storage, the screen
 * is built, and its ListView is checked for one row per expected file, each showing the path and
 * the formatted size. Tapping a row opens a confirm dialog. The negative button keeps the file,
 * and the positive one deletes it and drops its row.
 */
package qing.egg.spds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qing.egg.spds.activty.FileCleanupActivity;
import qing.egg.spds.activty.LargeFileCleanupActivity;
import qing.egg.spds.activty.ScreenshotCleanupActivity;

@RunWith(RobolectricTestRunner.class)
public class CleanupTest {

    /**
     * setLength gives the file its size without writing data; mkdirs first creates nested folders
     * such as Download/x.
     */
    private static File file(File dir, String name, long size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    private static ListView list(FileCleanupActivity a) {
        // Runs the queued main-thread work before the list is read.
        TestViews.idle();
        return a.findViewById(R.id.file_list);
    }

    /** Taps the file's row and answers the confirm dialog. */
    private static void tap(ListView list, File f, int button) {
        // Rows are matched by equality with the File, so the adapter's items must be File objects;
        // with no match nothing is clicked, and the latest dialog is then some earlier one.
        for (int i = 0; i < list.getCount(); i++) {
            if (f.equals(list.getItemAtPosition(i))) list.performItemClick(null, i, i);
        }
        TestViews.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        TestViews.idle();
    }

    private static void assertListed(ListView list, File f) {
        // The expected row text is the path, a newline and Formatter.formatFileSize of the length,
        // which follows the context's locale.
        assertNotNull(TestViews.findText(list, f.getPath() + "\n" + Formatter.formatFileSize(list.getContext(), f.length())));
    }

    @Test
    public void largeFilesAreListedAndDeletedOnConfirm() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // 12 MB and exactly 10 MB are listed while 10 MB less one byte is not, so the bound is 10
        // << 20 = 10485760 bytes, inclusive; the zip in Download/x shows that subfolders are
        // searched.
        File movie = file(new File(root, "Movies"), "a.mp4", 12L << 20);
        File zip = file(new File(root, "Download/x"), "b.zip", 10L << 20);
        file(new File(root, "Download"), "small.zip", (10L << 20) - 1);
        FileCleanupActivity a = Robolectric.buildActivity(LargeFileCleanupActivity.class).setup().get();
        ListView list = list(a);
        assertEquals(2, list.getCount());
        assertListed(list, movie);
        assertListed(list, zip);

        // Cancelling keeps both the file and its row.
        tap(list, movie, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(movie.exists());
        assertEquals(2, list.getCount());

        tap(list, movie, DialogInterface.BUTTON_POSITIVE);
        assertFalse(movie.exists());
        assertEquals(1, list.getCount());
        assertEquals(zip, list.getItemAtPosition(0));
    }

    @Test
    public void screenshotsAreListedAndDeletedOnConfirm() throws Exception {
        // Built before any screenshot exists, this screen shows the empty text.
        FileCleanupActivity empty = Robolectric.buildActivity(ScreenshotCleanupActivity.class).setup().get();
        TestViews.idle();
        assertEquals("截图清理", TestViews.title(empty.findViewById(R.id.file_list)));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_text).getVisibility());

        // Screenshots folders under both DCIM and Pictures are searched.
        File dcim = file(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Screenshots"), "s1.png", 2048);
        File pictures = file(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots"), "s2.png", 4096);
        // A new screen is built because these files were created after the first screen had
        // loaded.
        FileCleanupActivity a = Robolectric.buildActivity(ScreenshotCleanupActivity.class).setup().get();
        ListView list = list(a);
        assertEquals(2, list.getCount());
        assertListed(list, dcim);
        assertListed(list, pictures);

        tap(list, pictures, DialogInterface.BUTTON_POSITIVE);
        assertFalse(pictures.exists());
        assertEquals(1, list.getCount());
        // Deleting the last row brings the empty text back.
        tap(list, dcim, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_text).getVisibility());
    }
}
