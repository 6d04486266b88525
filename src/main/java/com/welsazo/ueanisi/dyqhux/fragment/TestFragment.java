/*
 * Demonstrates the media picker. The top bar shows the app name, and four buttons launch the
 * picker for one picture or for up to nine pictures, videos or audio files, tagged with request
 * codes 1 to 4. The result callback, registered in onAttach, switches on that code to show either
 * the first picked path or a count message on the top bar. Views are fetched through
 * getCachedView, which remembers each findViewById result per id until onDestroyView clears the
 * cache.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ViewIds;
import com.welsazo.ueanisi.dyqhux.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {

    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;
    /**
     * Maps a view id, boxed as Integer, to the View found for it; created lazily by getCachedView
     * and emptied in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setupButtons() {

        // getCachedView returns null while the fragment has no view, so setupButtons relies on
        // being called after the view exists.
        QMUITopBarLayout topBar = (QMUITopBarLayout)this.getCachedView(ViewIds.topBar);
        topBar.setTitle(R.string.app_name);

        ((Button)this.getCachedView(ViewIds.btnPickPicture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = pickLauncher;
                // Null until onAttach registers the callback; a tap before that does nothing.
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.picture();
                    option.requestCode(1);
                    launcher.launch(option);

                }
            }
        });
        ((Button)this.getCachedView(ViewIds.btnPickPictures)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = pickLauncher;
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.picture();
                    // max(9) caps the selection count; the single-picture button sets no max, and
                    // its result reads only index 0.
                    option.max(9);
                    option.requestCode(2);
                    launcher.launch(option);

                }
            }
        });
        ((Button)this.getCachedView(ViewIds.btnPickVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = pickLauncher;
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.video();
                    option.max(9);
                    option.requestCode(3);
                    launcher.launch(option);

                }
            }
        });
        ((Button)this.getCachedView(ViewIds.btnPickAudio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = pickLauncher;
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.audio();
                    option.max(9);
                    option.requestCode(4);
                    launcher.launch(option);

                }
            }
        });
    }

    /**
     * Only empties the map and keeps the instance, so the next getCachedView reuses it.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Checks the cache first, then runs findViewById on the current root view and stores what it
     * finds. With no root view it returns null and caches nothing. An id absent from the layout is
     * stored as null, which the next call treats as a miss and looks up again.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here, before the view exists, sets pickLauncher before any button listener
        // can read it.
        pickLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult result) {
                if (result.isPicked()) {
                    // The codes match those set by the four buttons; for code 2 with three
                    // pictures, the message reads "选择了3张图片". Any other code shows nothing.
                    switch(result.getRequestCode()) {
                        case 1:
                            // Code 1 asked for a single picture, so only the first result's path
                            // is shown.
                            showMessage((QMUITopBarLayout)TestFragment.this.getCachedView(ViewIds.topBar), result.getResultData().get(0).getPath());
                            break;
                        case 2:
                            showMessage((QMUITopBarLayout)TestFragment.this.getCachedView(ViewIds.topBar), "选择了" + result.getResultData().size() + "张图片");
                            break;
                        case 3:
                            showMessage((QMUITopBarLayout)TestFragment.this.getCachedView(ViewIds.topBar), "选择了" + result.getResultData().size() + "个视频");
                            break;
                        case 4:
                            showMessage((QMUITopBarLayout)TestFragment.this.getCachedView(ViewIds.topBar), "选择了" + result.getResultData().size() + "个音频");
                            break;
                    }
                }

            }
        });
    }

    /**
     * Clearing here keeps views from a destroyed hierarchy from being returned after the fragment
     * builds a new view.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
