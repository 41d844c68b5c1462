/*
 * Uses Butter Knife to bind BaseMainActivity's toolbar and bottom navigation views and its default
 * toolbar elevation from a view tree, and clears the view references on unbind.
 */
package nz.co.fenrevel.jobs.ui.activity.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nz.co.fenrevel.jobs.R;

public class BaseMainActivity_ViewBinding implements Unbinder {
  private BaseMainActivity target;

  public BaseMainActivity_ViewBinding(BaseMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    // getDimension gives the elevation in pixels. Because it is a primitive value and not a view,
    // unbind leaves it in place.
    target.defaultToolbarElevation = source.getContext().getResources().getDimension(R.dimen.toolbar_elevation);
  }

  @Override
  public void unbind() {
    BaseMainActivity target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bottomNavigation = null;
  }
}
