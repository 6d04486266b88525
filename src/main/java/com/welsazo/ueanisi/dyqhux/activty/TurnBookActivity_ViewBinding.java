/*
 * Fills TurnBookActivity's topbar and nurReaderView fields from the root view, with
 * findRequiredViewAsType throwing if either is absent or of another type. unbind leaves both
 * fields as they are.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nurmemet.readbook.widget.NurReaderView;
import com.welsazo.ueanisi.dyqhux.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TurnBookActivity_ViewBinding implements Unbinder {
  public TurnBookActivity_ViewBinding(TurnBookActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.nurReaderView = Utils.findRequiredViewAsType(source, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
  }

  @Override
  public void unbind() {
  }
}
