/*
 * Lists the files a subclass returns from listFiles() as a path plus a readable size, and lets a
 * tap delete one after a confirm dialog. initView builds the adapter from one call to listFiles(),
 * so the list is a snapshot taken when the screen opens. A deletion changes both the disk and that
 * adapter. The bound fields are set by the view binding before initView runs.
 */
package qing.egg.spds.activty;

import android.app.AlertDialog;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.List;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

/**
 * The cleanup screens' list: each file with its path and size; a tap asks to confirm, then deletes
 * it from disk and from the list. Subclasses only say which files they list.
 */
public abstract class FileCleanupActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.file_list)
    ListView fileList;
    @BindView(R.id.empty_text)
    TextView emptyText;

    private ArrayAdapter<File> adapter;

    protected abstract String getTitleText();

    protected abstract List<File> listFiles();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_cleanup;
    }

    @Override
    protected void initView() {
        topBarLayout.setTitle(getTitleText());
        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());

        // simple_list_item_1 is a single TextView, which is why the row from super.getView can be
        // cast and its text replaced. Each row reads as the path, a line break, then the size from
        // Formatter, such as "12 MB".
        adapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1, listFiles()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position);
                view.setText(file.getPath() + "\n" + Formatter.formatFileSize(getContext(), file.length()));
                return view;
            }
        };
        fileList.setAdapter(adapter);
        fileList.setEmptyView(emptyText);
        // The file comes from the adapter at the clicked position, so after earlier removals a tap
        // still maps to the row on screen.
        fileList.setOnItemClickListener((parent, view, position, id) -> confirmDelete(adapter.getItem(position)));
    }

    private void confirmDelete(File file) {
        new AlertDialog.Builder(this)
                .setMessage("删除 " + file.getName() + "？")
                .setPositiveButton("删除", (dialog, which) -> {
                    // Only a successful delete removes the row. If delete returns false, the file
                    // stays listed and an error tip shows. Removing the last row lets the empty
                    // view set in initView take its place.
                    if (file.delete()) {
                        adapter.remove(file);
                    } else {
                        showErrorTip(topBarLayout, "删除失败");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
