/*
 * Lets the user report a listing by fetching the complaint subjects once, caching them, tracking
 * which one is chosen by list position, and sending a complaint with free text.
 * retrieveComplaintSubjects must run first. It stores the listing id and fills the cache that
 * submitComplaint needs; submitComplaint does nothing while the cache is null. The action button
 * stays disabled while a request is in flight. onDestroy disposes only the subscription for the
 * subject fetch.
 */
package nz.co.fenrevel.jobs.feature.listing.report;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.wrapper.model.ComplaintSubject;
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ReportListingPresenter extends MVPPresenter<ReportListingPresenter.ReportListingView> {

	private ListingManager listingManager;

	/**
	 * Index into complaintSubjects, read when submitting. It starts at 0, so the first subject is
	 * sent unless selectComplaint is called. It must stay within the list's range.
	 */
	private int selectedComplaintPosition = 0;

	private List<ComplaintSubject> complaintSubjects;

	private Disposable subscription;

	private String listingId;

	/**
	 * Guards against starting a second fetch while one is pending. The error and completion
	 * handlers clear it, and so does onDestroy.
	 */
	private boolean isFetchingReasons;

	public ReportListingPresenter(ListingManager listingManager) {
		this.listingManager = listingManager;
	}

	@Override
	public void onDestroy() {
		isFetchingReasons = false;

		if (subscription != null && !subscription.isDisposed()) {
			subscription.dispose();
		}
	}

	/**
	 * Retrieves the complaint subject types (reasons) from network
	 */
	public void retrieveComplaintSubjects(String listingId) {
		// Stored even when the cached list is used, so submitComplaint always targets the listing
		// id from the most recent call.
		this.listingId = listingId;

		if (complaintSubjects == null) {
			disableAction();

			// While a fetch is pending, a repeat call only disables the action. The pending
			// fetch's completion handler then delivers the list and re-enables it.
			if (!isFetchingReasons) {
				isFetchingReasons = true;

				subscription = listingManager.retrieveComplaintSubject()
						.observeOn(AndroidSchedulers.mainThread())
						.flatMap(response -> {
									// A non-2xx response or a null body becomes an HttpException,
									// which the error handler receives. Otherwise each description
									// is capitalised before the list is cached.
									List<ComplaintSubject> body = response.body();
									if (response.isSuccessful() && null != body) {
										for (ComplaintSubject complaintSubject : body) {
											fixComplaintSubject(complaintSubject);
										}
										return Observable.just(body);
									}
									throw new HttpException(response);
								}
						)
						.subscribe(
								response -> complaintSubjects = response,
								error -> {
									isFetchingReasons = false;

									// The view may have detached before the response arrives. The
									// flag is still reset first, so a later call can fetch again.
									if (getView() == null) {
										return;
									}

									getView().handleError(error);
									getView().dismissDialog();
								},
								() -> {
									// Runs after the onNext handler has cached the list, so
									// onReasonsLoaded receives the fixed-up subjects.
									isFetchingReasons = false;

									if (getView() == null) {
										return;
									}

									getView().onReasonsLoaded(complaintSubjects);
									enableAction();
								}
						);
			}
		} else {
			// The cache is already filled, so the view gets the list at once with no network call.
			getView().onReasonsLoaded(complaintSubjects);
			enableAction();
		}
	}

	/**
	 * Selects a complaint subject
	 *
	 * @param position position of the selected complaint subject
	 */
	public void selectComplaint(int position) {
		selectedComplaintPosition = position;
	}

	/**
	 * Send the report to the server
	 */
	public void submitComplaint(String body) {
		if (null == complaintSubjects) {
			return;
		}
		// A null or empty body shows the required-field error and sends nothing. The action stays
		// enabled.
		if (StringUtil.isEmpty(body)) {
			getView().showMessageRequiredFieldInputError();
			return;
		}
		disableAction();
		getView().hideMessageRequiredFieldInputError();
		getView().hideDialog();

		ComplaintRequest.Builder builder = new ComplaintRequest.Builder();
		// For example, position 2 sends the subject id of the third cached subject.
		builder.setSubjectId(complaintSubjects.get(selectedComplaintPosition).getSubjectId());
		builder.setBody(body);
		ComplaintRequest complaintRequest = builder.build();

		listingManager.sendComplaint(listingId, complaintRequest)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						response -> {
							if (getView() == null) {
								return;
							}
							GenericResponse responseBody = response.body();
							// Three cases count as failure: a non-2xx status, a missing body, or a
							// body whose success flag is false. Each one re-enables the action and
							// shows the dialog again, so the user can retry.
							if (!response.isSuccessful() || null == responseBody || !responseBody.isSuccess()) {
								Timber.e("Error submitting listing complaint, %s", responseBody != null ? responseBody.getErrorDescription() : null);
								getView().showGenericError();
								getView().enableAction();
								getView().showDialog();
							} else {
								getView().onComplaintSubmittedSuccessfully();
								getView().dismissDialog();
							}
						}
						,
						error -> {
							Timber.e(error, "Error submitting listing complaint");

							if (getView() == null) {
								return;
							}

							// A transport error or other thrown error is passed to the view, and
							// the dialog is dismissed rather than reopened.
							getView().handleError(error);

							getView().dismissDialog();
						});

	}

	public interface ReportListingView extends MVPView {
		/**
		 * Handle the error state of the API.
		 *
		 * @param error The error state
		 */
		void handleError(Throwable error);

		void onReasonsLoaded(List<ComplaintSubject> complaintSubjectsList);
		void onComplaintSubmittedSuccessfully();

		void showGenericError();

		void showMessageRequiredFieldInputError();
		void hideMessageRequiredFieldInputError();

		void dismissDialog();
		void showDialog();
		void hideDialog();
		void enableAction();
		void disableAction();
	}

	private void enableAction() {
		getView().enableAction();
	}

	private void disableAction() {
		getView().disableAction();
	}

	private void fixComplaintSubject(ComplaintSubject complaintSubject) {
		String description = complaintSubject.getDescription();
		if (!StringUtil.isEmpty(description)) {
			// Only the first character is upper-cased, using the default locale, so "spam listing"
			// becomes "Spam listing". Empty or null descriptions are left as they are.
			description = description.substring(0,1).toUpperCase() + description.substring(1);
			complaintSubject.setDescription(description);
		}
	}
}
