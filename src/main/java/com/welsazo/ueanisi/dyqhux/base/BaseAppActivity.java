/*
 * Activity template. onCreate stores the instance in two fields, sets the subclass's layout, binds
 * views and then calls initView, so initView can use the bound views. It also offers a short toast
 * and keeps at most one loading dialog at a time.
 */
package com.welsazo.ueanisi.dyqhux.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseAppActivity extends AppCompatActivity {

    protected BaseAppActivity activity;
    protected Context context;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views only exist once the layout is set.
        ButterKnife.bind(this);
        initView();
    }

    protected void showTip(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        // Dismisses any earlier dialog first, so there is never more than one loading dialog to
        // hide.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
