/*
 * Binds the toolbar field of OtherSettingActivity from a view tree and clears it again on unbind,
 * which lets a second unbind be detected.
 */
package com.dornera.installbox.activity.wallpaper.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.installbox.R;

public class OtherSettingActivity_ViewBinding implements Unbinder {
  private OtherSettingActivity target;

  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    // Uses the window's decor view as the root for the toolbar lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OtherSettingActivity_ViewBinding(OtherSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OtherSettingActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
