package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.welsazo.ueanisi.dyqhux.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShuFenleiActivity_ViewBinding implements Unbinder {
  public ShuFenleiActivity_ViewBinding(ShuFenleiActivity target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
