/*
 * Butter Knife binding for ReportListingDialogFragment: the constructor looks up each required
 * view, stores it in the fragment's field, and wires the spinner and the report button to the
 * fragment's handlers; unbind reverses all of this. The spinner and button views are also kept
 * here, so their listeners can still be removed after the fragment's fields are cleared.
 */
package nz.co.fenrevel.jobs.feature.listing.report;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class ReportListingDialogFragment_ViewBinding implements Unbinder {
  private ReportListingDialogFragment target;

  private View spinnerClickView;
  private View reportListingButtonClickView;

  @UiThread
  public ReportListingDialogFragment_ViewBinding(final ReportListingDialogFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fails with the given description in its message if the layout lacks the
    // view, and castView fails the same way on a type mismatch.
    View view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onComplaintSelected'");
    target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", Spinner.class);
    spinnerClickView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.onComplaintSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.editText_message, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_reportListing, "field 'reportListingButton' and method 'onReportListingClicked'");
    target.reportListingButton = Utils.castView(view, R.id.button_reportListing, "field 'reportListingButton'", Button.class);
    reportListingButtonClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap submits one complaint.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReportListingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListingDialogFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.messageEditText = null;
    target.reportListingButton = null;

    ((AdapterView<?>) spinnerClickView).setOnItemSelectedListener(null);
    spinnerClickView = null;
    reportListingButtonClickView.setOnClickListener(null);
    reportListingButtonClickView = null;
  }
}
