package com.welsazo.ueanisi.dyqhux.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.welsazo.ueanisi.dyqhux.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.sousuolan = c.c(source, R.id.sousuolan, "field 'sousuolan'", TextView.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv2 = c.c(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.tv2 = c.c(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = c.c(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.rv3 = c.c(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
