package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsazo.ueanisi.dyqhux.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    // Binds LauncherActivity's splash container, the FrameLayout the splash ad is shown in. The
    // lookup throws if the layout has no FrameLayout with that id.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
