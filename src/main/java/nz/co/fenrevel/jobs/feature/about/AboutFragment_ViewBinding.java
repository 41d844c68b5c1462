/*
 * Finds the fragment's toolbar and list in its root view, failing if either is missing, and sets
 * both to null on unbind.
 */
package nz.co.fenrevel.jobs.feature.about;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws because target was already cleared; AboutFragment calls unbind once
    // in each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
