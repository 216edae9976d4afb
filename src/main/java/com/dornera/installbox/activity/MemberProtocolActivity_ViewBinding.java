/*
 * Binds MemberProtocolActivity's toolbar field to the R.id.toolbar view found under the given
 * root, and unbind clears it.
 */
package com.dornera.installbox.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.installbox.R;

public class MemberProtocolActivity_ViewBinding implements Unbinder {
  private MemberProtocolActivity target;

  public MemberProtocolActivity_ViewBinding(MemberProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberProtocolActivity_ViewBinding(MemberProtocolActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MemberProtocolActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
