/*
 * Fills the about row holder's two text views from its item view, then clears them again on
 * unbind.
 */
package nz.co.fenrevel.jobs.feature.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutAdapter$AboutHolder_ViewBinding implements Unbinder {
  private AboutAdapter.AboutHolder target;

  public AboutAdapter$AboutHolder_ViewBinding(AboutAdapter.AboutHolder target, View source) {
    this.target = target;

    // A required lookup fails at once if text1 is missing from the row layout.
    target.title = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'title'", TextView.class);
    // An optional lookup, because single-line rows may have no text2 and subTitle then stays null.
    target.subTitle = Utils.findOptionalViewAsType(source, android.R.id.text2, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAdapter.AboutHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
