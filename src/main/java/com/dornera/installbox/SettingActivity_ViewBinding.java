/*
 * Binds SettingActivity's @BindView fields from the window's decor view and nulls them again on
 * unbind. SettingActivity triggers this through ButterKnife.bind right after setContentView, so
 * every id here must exist in activity_setting with the listed type.
 */
package com.dornera.installbox;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field sp is the AppCompatSpinner under R.id.spinner; onCreate fetches that same view again
    // into a local Spinner.
    target.sp = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'sp'", AppCompatSpinner.class);
    target.qlhc = Utils.findRequiredViewAsType(source, R.id.qlhc, "field 'qlhc'", MaterialCardView.class);
    // A missing or mistyped id for any of these cards makes construction throw
    // IllegalStateException.
    target.bjt = Utils.findRequiredViewAsType(source, R.id.bjt, "field 'bjt'", MaterialCardView.class);
    target.gny = Utils.findRequiredViewAsType(source, R.id.gny, "field 'gny'", MaterialCardView.class);
    target.gywm = Utils.findRequiredViewAsType(source, R.id.gywm, "field 'gywm'", MaterialCardView.class);
    target.hc = Utils.findRequiredViewAsType(source, R.id.hc, "field 'hc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field on the activity reads null, so listeners that still use them
    // must not run after unbind.
    target.root = null;
    target.toolbar = null;
    target.sp = null;
    target.qlhc = null;
    target.bjt = null;
    target.gny = null;
    target.gywm = null;
    target.hc = null;
  }
}
