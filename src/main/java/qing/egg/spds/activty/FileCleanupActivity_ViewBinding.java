/*
 * Finds the three views of the cleanup layout in the given root and stores them in the target's
 * fields. unbind does nothing, so the fields keep their views.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

/** Serves both cleanup screens: ButterKnife falls back to the superclass's binding. */
public class FileCleanupActivity_ViewBinding implements Unbinder {
  public FileCleanupActivity_ViewBinding(FileCleanupActivity target, View source) {
    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.file_list, "field 'fileList'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
