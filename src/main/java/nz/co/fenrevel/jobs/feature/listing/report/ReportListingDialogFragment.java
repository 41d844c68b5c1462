/*
 * Dialog that lets the user report a listing by picking a complaint subject and writing a message,
 * acting as the view for ReportListingPresenter. It is created through newInstance with the
 * listing id in its arguments. onViewCreated binds the views, attaches a ListingComplaintsAdapter
 * to the spinner and asks the presenter for the subjects, which come back through onReasonsLoaded.
 * Spinner selections and the report button go to the presenter, which drives the UI through the
 * view callbacks here: errors, the button's enabled state, success, and showing, hiding or
 * dismissing the dialog.
 */
package nz.co.fenrevel.jobs.feature.listing.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingComponent;
import nz.co.fenrevel.jobs.ui.dialog.generic.MessageDialogFragment;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.wrapper.model.ComplaintSubject;

import timber.log.Timber;

public class ReportListingDialogFragment extends MVPPresenterDialogFragment implements ReportListingPresenter.ReportListingView,
		MessageDialogFragment.OnDialogButtonClickListener {
	private static final String KEY_LISTING_ID = "listing_id";
	@Inject ReportListingPresenter presenter;
	@Inject protected AnalyticsLogger analyticsLogger;
	@Inject protected NetworkErrorManager networkErrorManager;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.spinner) Spinner spinner;
	@BindView(R.id.editText_message) EditText messageEditText;
	@BindView(R.id.button_reportListing) Button reportListingButton;
	private ListingComplaintsAdapter adapter;

	@Override public MVPView getMVPView() {
		return asReportListingView();
	}

	/**
	 * Casts the shared component type; passing a component other than ReportListingComponent
	 * throws ClassCastException.
	 */
	@Override public void inject(@NonNull final DaggerComponent component) {
		inject((ReportListingComponent) component);
	}

	public static ReportListingDialogFragment newInstance(final String seedId) {
		final ReportListingDialogFragment instance = new ReportListingDialogFragment();

		final Bundle args = new Bundle();
		args.putString(KEY_LISTING_ID, seedId);
		instance.setArguments(args);

		return instance;
	}

	/**
	 * Wide and tall devices, per the device_wide_tall resource, get a standard floating dialog
	 * theme; all others get the report-listing app theme.
	 */
	@Override public int getTheme() {
		if (isLargeScreen()) {
			return R.style.ThemeOverlay_AppCompat_Dialog;
		} else {
			return R.style.AppTheme_ReportListing;
		}
	}

	@SuppressWarnings("squid:MaximumInheritanceDepth")
	@Override public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a listing id there is nothing to report, so the problem is logged and the dialog
		// dismissed.
		if (!getArguments().containsKey(KEY_LISTING_ID)) {
			Timber.e("Listing was null in %s", ReportListingDialogFragment.class.getSimpleName());
			dismissDialog();
		}
	}

	@SuppressWarnings("squid:MaximumInheritanceDepth")
	@Nullable @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_report_listing, container, false);
	}

	@Override public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be bound before the toolbar, spinner and adapter below are touched.
		ButterKnife.bind(this, view);

		toolbar.setNavigationOnClickListener(v -> {
			dismissDialog();
		});

		adapter = new ListingComplaintsAdapter(getContext());
		spinner.setAdapter(adapter);

		// Subjects are requested on every view creation, but the open-screen event is sent only on
		// the first one: when the dialog is recreated with saved state, savedInstanceState is
		// non-null and the event is skipped.
		final String listingId = getArguments().getString(KEY_LISTING_ID);
		getPresenter().retrieveComplaintSubjects(listingId);
		if (savedInstanceState == null) {
			analyticsLogger.sendOpenScreenEvent("reportListing");
		}
	}

	@Override public void onStart() {
		super.onStart();

		// getDialog() can be null when the fragment is not shown as a dialog, and its window can
		// be null too, so both are checked before setting the animation.
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setWindowAnimations(R.style.Base_Animation_AppCompat_Dialog);
		}
	}

	@Override public void onNegativeButtonClick(final String requestCode) {
	}

	@Override public void onPositiveButtonClick(final String requestCode) {
	}

	@OnClick(R.id.button_reportListing)
	public void onReportListingClicked() {
		// Hides the keyboard before handing the raw message text to the presenter.
		KeyboardUtil.hideKeyboard(getActivity(), messageEditText);
		getPresenter().submitComplaint(messageEditText.getText().toString());
	}

	@OnItemSelected(R.id.spinner)
	public void onComplaintSelected(final int position) {
		getPresenter().selectComplaint(position);
	}

	@Override public void onReasonsLoaded(final List<ComplaintSubject> complaintSubjects) {
		adapter.addComplaintSubjects(complaintSubjects);
	}

	@Override public void onComplaintSubmittedSuccessfully() {
		Toast.makeText(getContext(), R.string.report_listing_success, Toast.LENGTH_SHORT).show();
		analyticsLogger.sendButtonClickEvent("reportListing", "button-report-listing");
	}

	@Override public void showGenericError() {
		Toast.makeText(getContext(), R.string.error_generic_http, Toast.LENGTH_SHORT).show();
	}

	@Override public void handleError(final Throwable error) {
		// The network error manager gets the first chance; only when it returns false is the
		// generic error toast shown.
		if (!networkErrorManager.handleError(this, error, false, "dialog_error")) {
			showGenericError();
		}
	}

	@Override public void showMessageRequiredFieldInputError() {
		messageEditText.setError(getString(R.string.error_required_message));
	}

	@Override public void hideMessageRequiredFieldInputError() {
		messageEditText.setError(null);
	}

	@Override public void enableAction() {
		reportListingButton.setEnabled(true);
	}

	@Override public void disableAction() {
		reportListingButton.setEnabled(false);
	}

	@Override public void showDialog() {
		// hide keeps the dialog instance for later use, whereas dismissDialog removes the
		// fragment; setShowsDialog keeps the fragment's flag in step with what is on screen.
		getDialog().show();
		setShowsDialog(true);
	}

	@Override public void hideDialog() {
		getDialog().hide();
		setShowsDialog(false);
	}

	@Override public void dismissDialog() {
		dismiss();
	}

	public boolean isLargeScreen() {
		return getResources().getBoolean(R.bool.device_wide_tall);
	}

	@Override public ReportListingPresenter getPresenter() {
		return presenter;
	}

	@Override public ReportListingComponent createComponent() {
		return DaggerUtil.getReportListingComponent(getActivity());
	}

	public void inject(ReportListingComponent component) {
		// A null component is skipped, which leaves the injected fields null.
		if (component != null) {
			component.inject(this);
		}
	}

	public ReportListingPresenter.ReportListingView asReportListingView() {
		return this;
	}
}
