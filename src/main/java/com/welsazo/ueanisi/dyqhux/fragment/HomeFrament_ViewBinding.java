/*
 * Looks up each view that HomeFrament declares with @BindView in the inflated layout and stores it
 * in the matching package-visible field. findRequiredViewAsType throws when an id is absent or the
 * view has the wrong class, and its message names the field.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsazo.ueanisi.dyqhux.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tianjia_btn = Utils.findRequiredViewAsType(source, R.id.tianjia_btn, "field 'tianjia_btn'", QMUIAlphaImageButton.class);
        target.home_bg2 = Utils.findRequiredViewAsType(source, R.id.home_bg2, "field 'home_bg2'", QMUIRadiusImageView2.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.kaishi_btn = Utils.findRequiredViewAsType(source, R.id.kaishi_btn, "field 'kaishi_btn'", QMUIAlphaImageButton.class);
    }

    /**
     * Clears nothing, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
