/*
 * Fills ShuFenleiActivity's topBar and rv fields from the given root view. findRequiredViewAsType
 * throws if either id is missing or holds another type. unbind does nothing, so the fields keep
 * their views.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsazo.ueanisi.dyqhux.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShuFenleiActivity_ViewBinding implements Unbinder {
  public ShuFenleiActivity_ViewBinding(ShuFenleiActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
