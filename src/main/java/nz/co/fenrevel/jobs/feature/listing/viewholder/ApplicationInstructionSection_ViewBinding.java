/*
 * Connects the apply-section views and the apply button's click handler to an
 * ApplicationInstructionSection. unbind() clears the fields, detaches the listener, and may run
 * only once.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.jobs.R;

public class ApplicationInstructionSection_ViewBinding implements Unbinder {
  private ApplicationInstructionSection target;

  /**
   * Kept so unbind() can remove the click listener after the target's field has been cleared.
   */
  private View applyForJobButtonView;

  public ApplicationInstructionSection_ViewBinding(final ApplicationInstructionSection target,
      View source) {
    this.target = target;

    View view;
    target.applicationInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.applicationInstructionsTextView, "field 'applicationInstructionsTextView'", TextView.class);
    target.referenceTextView = Utils.findRequiredViewAsType(source, R.id.referenceTextView, "field 'referenceTextView'", TextView.class);
    // The description names both the field and the method, so a lookup failure points at both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.applyForJobButton, "field 'applyForJobButton' and method 'onApplyForJobClicked'");
    target.applyForJobButton = Utils.castView(view, R.id.applyForJobButton, "field 'applyForJobButton'", MaterialButton.class);
    applyForJobButtonView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession. A double tap
    // therefore calls onApplyForJobClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyForJobClicked();
      }
    });
    // Builds the list from the two views and drops nulls. The instructions text view is looked up
    // again here, so it is both in this list and in its own field.
    target.applicationInstructionsViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.applicationInstructionsTextView, "field 'applicationInstructionsViews'"), 
        Utils.findRequiredView(source, R.id.applicationInstructionsLabelTextView, "field 'applicationInstructionsViews'"));
  }

  @Override
  public void unbind() {
    ApplicationInstructionSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applicationInstructionsTextView = null;
    target.referenceTextView = null;
    target.applyForJobButton = null;
    target.applicationInstructionsViews = null;

    // Clears the listener so a later click cannot call into the unbound target.
    applyForJobButtonView.setOnClickListener(null);
    applyForJobButtonView = null;
  }
}
