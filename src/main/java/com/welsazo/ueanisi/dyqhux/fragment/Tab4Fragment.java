/*
 * Shows a top bar with a fixed title and a "选择" text button that opens the media picker for a
 * single picture with request code 1. The launcher is registered in initView after the button
 * listener is set, and the listener reads the pickLauncher field at tap time.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

public class Tab4Fragment extends AdFragment {


    /**
     * Assigned at the end of initView and read by the button listener on each tap.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying the field when tapped, not when the listener is created, is what lets
                // the listener use the launcher registered after it.
                ActivityResultLauncher<PickerMediaParameter> launcher=pickLauncher;

                        PickerMediaParameter option = new PickerMediaParameter();
                        option.picture();
                        option.requestCode(1);
                        launcher.launch(option);

            }
        });
        pickLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                if (result.isPicked()) {
                    // the picked media is not used here yet
                    result.getRequestCode();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
