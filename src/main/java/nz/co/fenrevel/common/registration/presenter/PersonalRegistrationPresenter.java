/*
 * Coordinates the four-page personal registration stepper and submits the final membership
 * request. It tracks the current page and the page being moved to. A Next click records the target
 * and posts a ValidationRequestEvent on the default EventBus. onPageValidated then either moves
 * forward or, on the last page, builds the request from the view's model and asks for
 * confirmation. The request goes through an ObservableCache, so a view that is bound again
 * resubscribes to the same request.
 */
package nz.co.fenrevel.common.registration.presenter;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.event.MoveToScreenEvent;
import nz.co.fenrevel.common.registration.event.ValidationRequestEvent;
import nz.co.fenrevel.common.registration.model.ModelProvider;
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.wrapper.api.MembershipApi;
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class PersonalRegistrationPresenter extends
        MVPPresenter<PersonalRegistrationPresenter.PersonalRegistrationView> {

    /**
     * Bundle keys shared by onSaveState and onRestoreState; renaming one loses state that was
     * saved under the old key.
     */
    private static final String KEY_CURRENT_PAGE = "key_current_page";
    private static final String KEY_NEXT_PAGE = "key_next_page";
    private static final String KEY_CREATION_REQUEST = "key_creation_request";
    private static final String KEY_MODEL = "key_model";

    private final MembershipApi membershipApi;
    private final ApiErrorHandler errorHandler;
    private final ObservableCache observableCache;

    private Disposable createMembershipSubscription;
    /**
     * Built in onPageValidated on the last page and read by onAcceptTermsAndConditions and
     * handleRegistrationResponse; null until then.
     */
    private CreateMembershipRequest request;
    /**
     * Maps a position to its page number; onStepperNextClicked indexes it with currentPage + 1,
     * which stays in range because page 3 is excluded.
     */
    private final int[] registrationPages = {0, 1, 2, 3};
    private int currentPage = 0;
    /**
     * Equal to currentPage only on the last page or right after a Back click; onPageValidated uses
     * that equality to choose between submitting and moving on.
     */
    private int nextPage = 1;
    private PersonalRegistrationModel model;

    private final ProgressCallback progressCallback;

    public PersonalRegistrationPresenter(
            MembershipApi membershipApi,
            ApiErrorHandler errorHandler,
            ObservableCache observableCache,
            ProgressCallback progressCallback) {
        this.membershipApi = membershipApi;
        this.errorHandler = errorHandler;
        this.observableCache = observableCache;
        this.progressCallback = progressCallback;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getPageFromInt maps anything outside 1..3 to 0, and Bundle.getInt gives 0 for a
            // missing key, so a bad or absent value restarts at the first page.
            this.currentPage = getPageFromInt(savedInstanceState.getInt(KEY_CURRENT_PAGE));
            this.nextPage = getPageFromInt(savedInstanceState.getInt(KEY_NEXT_PAGE));
            this.request = savedInstanceState.getParcelable(KEY_CREATION_REQUEST);
            this.model = savedInstanceState.getParcelable(KEY_MODEL);

            moveToPage(this.currentPage);
        } else {
            // A new model is made only when there is no saved state, and only then is the exit
            // button shown here; restored state gets its buttons from moveToPage.
            model = new PersonalRegistrationModel();

            if (getView() != null) {
                getView().showExitButton();
            }
        }
    }

    @Override
    public void onSaveState(Bundle outState) {
        outState.putInt(KEY_CURRENT_PAGE, currentPage);
        outState.putInt(KEY_NEXT_PAGE, nextPage);
        outState.putParcelable(KEY_CREATION_REQUEST, request);
        outState.putParcelable(KEY_MODEL, model);
    }

    @Override
    public void onDestroy() {
        // Only the subscription is disposed; the cache is left as is, so a later bindView can pick
        // the same request up again.
        if (createMembershipSubscription != null) {
            createMembershipSubscription.dispose();
        }
    }

    @Override
    public void bindView(PersonalRegistrationView view) {
        super.bindView(view);

        // A non-null observable means a create request started earlier and has not yet completed
        // or failed, so the progress dialog returns and its result reaches this view.
        Observable<Response<GenericResponse>> observable = observableCache.get();

        if (observable != null) {
            subscribeToCreateAccountRequest(observable);
        }
    }

    public int[] getRegistrationPages() {
        return registrationPages;
    }

    /* Stepper events */
    public void onViewPagerSetup() {
        moveToPage(currentPage);
    }

    /**
     * Only validate the current page. We check if the current page and the next page are the same
     * in onPageValidated because the next page doesn't automatically change if validation fails.
     */
    public void onStepperNextClicked() {
        // On page 3 nextPage is left alone; it already equals currentPage after arriving there, so
        // the validation callback submits instead of moving.
        if (currentPage != 3) {
            nextPage = registrationPages[currentPage + 1];
        }
        validateCurrentPage();
    }

    public void onStepperBackClicked() {
        if (getView() == null) {
            return;
        }

        if (currentPage == 0) {
            getView().showConfirmExitDialog();
        } else {
            currentPage--;
            moveToPage(currentPage);
            // Resetting nextPage discards the forward target left by an earlier Next click.
            nextPage = currentPage;
        }
    }

    /**
     * Validation for the given page is returned in this event. If the current & next page are
     * different, then the user has navigated forwards. If they are the same, the user is on the
     * last page, so the registration request is built instead of moving to a different page.
     */
    public void onPageValidated() {
        // Example: on page 1, Next sets nextPage to 2; once the page is validated, moveToPage(2)
        // runs and currentPage becomes 2. On page 3 both are 3, so the request is built instead.
        if (currentPage == nextPage) {
            // Build the membership request object and show the
            // confirm registration dialog
            if (getView() != null && getView().getModelProvider() != null) {
                request = getView().getModelProvider().getModel().buildRequest();
                getView().showConfirmRegistrationDialog();
            }
        } else {
            // Validation was successful so we can move to the next page
            moveToPage(nextPage);
            // currentPage advances even if moveToPage returned early because no view was bound.
            currentPage = nextPage;
        }
    }

    private void validateCurrentPage() {
        EventBus.getDefault().post(new ValidationRequestEvent(currentPage));
    }

    private void moveToPage(final int pageNumber) {
        if (getView() == null) {
            return;
        }

        if (progressCallback != null) {
            progressCallback.onPersonalRegistrationScreenViewed(pageNumber);
        }

        EventBus.getDefault().post(new MoveToScreenEvent(pageNumber));
        getView().moveToPage(pageNumber);

        // Buttons change only here: the exit button hides on page 1, and the create button appears
        // on page 3 and hides again on returning to page 2.
        switch (pageNumber) {
            case 0:
                getView().showExitButton();
                break;
            case 1:
                getView().hideExitButton();
                break;
            case 2:
                getView().hideCreateButton();
                getView().showNextButton();
                break;
            case 3:
                getView().showCreateButton();
                break;
            default:
                break;
        }
    }

    /* -- Events -- */
    public void onAcceptTermsAndConditions() {
        Observable<Response<GenericResponse>> observable = membershipApi.createMembershipRx(request);

        // Cached before subscribing, so a view recreated mid-request reattaches to this observable
        // through bindView.
        observableCache.put(observable);
        subscribeToCreateAccountRequest(observable);
    }

    /* -- helper methods -- */
    public PersonalRegistrationModel getModel() {
        return model;
    }

    private void subscribeToCreateAccountRequest(Observable<Response<GenericResponse>> observable) {
        if (getView() != null) {
            getView().showProgressDialog();
        }

        // The completion and error paths clear the cache, so a finished request is not subscribed
        // again on the next bindView.
        createMembershipSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRegistrationResponse,
                        this::handleError,
                        () -> {
                            if (getView() != null) {
                                getView().hideProgressDialog();
                            }

                            observableCache.clear();
                        }

                );
    }

    private void handleRegistrationResponse(Response<GenericResponse> genericResponse) {
        // The || short-circuits, so body() is read only for a successful response; a successful
        // response whose body reports failure also goes to displayRequestError.
        if (!genericResponse.isSuccessful() || !genericResponse.body().isSuccess()) {
            if (getView() != null) {
                getView().displayRequestError(errorHandler, genericResponse);
            }

            return;
        }

        // The progress dialog is not hidden here; the completion callback in
        // subscribeToCreateAccountRequest does that.
        if (getView() != null && request != null) {
            getView().moveToCompletionPage(
                    request.getFirstName(),
                    request.getEmailAddress(),
                    request.getPassword()
            );
        }
    }

    private void handleError(Throwable throwable) {
        // Cleared before the view check, so a failed request is not resubscribed even when no view
        // is bound.
        observableCache.clear();

        if (getView() == null) {
            return;
        }

        getView().hideProgressDialog();
        getView().displayGenericError(errorHandler, throwable);
    }

    /**
     * Example: 2 returns 2, while 7 or -1 return 0.
     */
    private static int getPageFromInt(int pageInt) {
        switch (pageInt) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    public interface PersonalRegistrationView extends MVPView {
        ModelProvider<PersonalRegistrationModel> getModelProvider();

        void showExitButton();

        void hideExitButton();

        void moveToPage(int pageNumber);

        void showNextButton();

        void showCreateButton();

        void hideCreateButton();

        void showConfirmExitDialog();

        void showConfirmRegistrationDialog();

        void showProgressDialog();

        void hideProgressDialog();

        void displayGenericError(ApiErrorHandler errorHandler, Throwable throwable);

        void displayRequestError(ApiErrorHandler errorHandler, Response response);

        void moveToCompletionPage(final String firstName, final String email, final String password);
    }
}
