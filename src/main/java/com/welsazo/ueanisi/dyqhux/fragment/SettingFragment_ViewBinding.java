/*
 * Wires SettingFragment's layout by storing the top bar and the notice icon in the fragment's
 * fields and attaching a click listener to five views. Each listener passes the clicked view to
 * viewClick, which tells them apart by id. Only topbar and qib_user_notice become fields;
 * feedback, policy, layoutPrivacy and layoutAbout get listeners only.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welsazo.ueanisi.dyqhux.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The notice icon is fetched once as a plain View and then cast to ImageView for the
        // field, and that same View receives the listener. The description string names both uses
        // for the error raised if the view is missing.
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // ButterKnife's debouncing listener suppresses clicks that follow each other too quickly,
        // which keeps a fast double tap from toggling the setting twice or starting two
        // activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

        // view is reused for each remaining id, and these lookups still throw if the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });


        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });


    }

    /**
     * Does nothing, so the fields and the five listeners stay attached.
     */
    @Override
    public void unbind() {
    }
}
