/*
 * Wires the Tab3Frament layout to its fields and click handler when the constructor runs. Each
 * required view is looked up by id in source and cast to its field type, and a missing view or
 * wrong type throws with the given description. Every clickable view gets a debouncing listener
 * that forwards the clicked view to target.OnClick: the four biao tiles, the three titles and
 * sousuo_btn. All taps therefore share one handler that tells them apart by id.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welsazo.ueanisi.dyqhux.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    View view;
    // The description names both the field and the method and appears in the exception message if
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.biao1, "field 'biao1' and method 'OnClick'");
    target.biao1 = Utils.castView(view, R.id.biao1, "field 'biao1'", ConstraintLayout.class);
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick repeat tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // rv and the three hengxian underlines are bound as fields only, with no click listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'OnClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.hengxian = Utils.findRequiredViewAsType(source, R.id.hengxian, "field 'hengxian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title1, "field 'title1' and method 'OnClick'");
    target.title1 = Utils.castView(view, R.id.title1, "field 'title1'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.hengxian1 = Utils.findRequiredViewAsType(source, R.id.hengxian1, "field 'hengxian1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'OnClick'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.hengxian2 = Utils.findRequiredViewAsType(source, R.id.hengxian2, "field 'hengxian2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sousuo_btn, "field 'sousuo_btn' and method 'OnClick'");
    target.sousuo_btn = Utils.castView(view, R.id.sousuo_btn, "field 'sousuo_btn'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // biao2 to biao4 have no fields; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.biao2, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.biao3, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.biao4, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * Leaves the target's fields and the listeners in place; it clears nothing.
   */
  @Override
  public void unbind() {
  }
}
