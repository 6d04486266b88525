/*
 * Fragment template. onAttach keeps the host as both Context and Activity. onCreateView inflates
 * the layout, binds views and runs initViews then initView before returning the view.
 * onViewCreated then runs setupButtons.
 */
package com.welsazo.ueanisi.dyqhux.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initView() {
    }

    /** Runs once the fragment's view is set, so getView() is not null. */
    protected void setupButtons() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // getView() is still null here, since the view has not been returned yet.
        initViews();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButtons();
    }

    /** Shows the message under the top bar's title. */
    protected void showMessage(QMUITopBarLayout topBar, String message) {
        topBar.setSubTitle(message);
    }
}
