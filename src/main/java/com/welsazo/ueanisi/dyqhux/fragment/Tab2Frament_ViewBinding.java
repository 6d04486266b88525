/*
 * Looks up the six views that Tab2Frament declares with @BindView and assigns each to its field as
 * a TextView or RecyclerView. findRequiredViewAsType throws, naming the field, if an id is missing
 * or the view has the wrong class. No listeners are attached here; the fragment wires its own in
 * initViews.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsazo.ueanisi.dyqhux.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.sousuolan = Utils.findRequiredViewAsType(source, R.id.sousuolan, "field 'sousuolan'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    }

    /**
     * Does nothing, so all six fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
