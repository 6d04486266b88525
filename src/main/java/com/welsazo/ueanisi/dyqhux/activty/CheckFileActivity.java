/*
 * Lets the user pick text files for the shelf. initView walks the whole external storage tree for
 * names ending in .txt, sorts them and lists them with check boxes. A tap toggles a file in the
 * checked set, and the check-all button fills or empties that set; the adapter draws each box from
 * it. The top bar's confirm button saves one SjModel per checked file, in list order, and closes
 * the screen.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.welsazo.ueanisi.dyqhux.entity.SjModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Add books: lists the .txt files on the device; the checked ones go on the shelf. */
public class CheckFileActivity extends BaseAppActivity {

    QMUITopBarLayout topBar;
    RecyclerView list;
    TextView checkAll;
    ViewGroup bannerView;
    ViewGroup bannerView2;

    private final List<File> files = new ArrayList<>();
    private final Set<File> checked = new HashSet<>();
    private FileAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_file;
    }

    @Override
    protected void initView() {
        topBar.setTitle("添加书籍");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("确定", R.id.topbar_right_btn).setOnClickListener(v -> save());
        // The walk runs on the calling thread inside initView, so the list is complete before the
        // adapter is made.
        findTextFiles(Environment.getExternalStorageDirectory());
        // File's natural order compares full paths as text, so /a/b.txt comes before /a/c/d.txt.
        Collections.sort(files);
        adapter = new FileAdapter();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            File file = files.get(position);
            // remove returns false when the file was not checked, so one call both unchecks and
            // tells whether to check.
            if (!checked.remove(file)) {
                checked.add(file);
            }
            adapter.notifyItemChanged(position);
        });
        checkAll.setOnClickListener(v -> {
            // Equal sizes mean every file is checked, since checked only ever receives entries of
            // files. In that case the tap clears all; otherwise it checks all. With no files at
            // all, 0 equals 0 and the clear does nothing.
            if (checked.size() == files.size()) {
                checked.clear();
            } else {
                checked.addAll(files);
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void findTextFiles(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a folder that cannot be read, and that folder is skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                findTextFiles(child);
            } else if (child.getName().endsWith(".txt")) {
                files.add(child);
            }
        }
    }

    private void save() {
        for (File file : files) {
            if (checked.contains(file)) {
                SjModel model = new SjModel();
                // Drops the four-character .txt suffix; for example, notes.txt becomes notes.
                // Nothing checks for books already on the shelf, so adding the same file again
                // gives a second row.
                model.name = file.getName().substring(0, file.getName().length() - ".txt".length());
                model.path = file.getAbsolutePath();
                model.save();
            }
        }
        finish();
    }

    private class FileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

        FileAdapter() {
            super(R.layout.item_file, files);
        }

        @Override
        protected void convert(BaseViewHolder holder, File item) {
            CheckBox box = holder.getView(R.id.check);
            box.setText(item.getName());
            box.setChecked(checked.contains(item));
        }
    }
}
