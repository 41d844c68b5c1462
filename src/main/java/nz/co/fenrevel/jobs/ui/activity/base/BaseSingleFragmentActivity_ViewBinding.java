/*
 * Uses Butter Knife to bind BaseSingleFragmentActivity's toolbar from a view tree and clears it on
 * unbind, where a second unbind throws IllegalStateException.
 */
package nz.co.fenrevel.jobs.ui.activity.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class BaseSingleFragmentActivity_ViewBinding implements Unbinder {
  private BaseSingleFragmentActivity target;

  public BaseSingleFragmentActivity_ViewBinding(BaseSingleFragmentActivity target, View source) {
    this.target = target;

    // This lookup throws if the layout has no toolbar id or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseSingleFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
