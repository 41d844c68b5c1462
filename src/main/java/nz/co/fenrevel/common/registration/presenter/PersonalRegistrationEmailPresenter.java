/*
 * Drives the first registration page, which collects an email, a password and a country into the
 * shared registration model. Each keystroke enters onEmailChanged and goes into a subject. The
 * subject's pipeline updates the spinner at once. After a one-second pause it sends an address
 * containing "@" to the server for checking, and the server's answer sets the model's email-valid
 * flag. validateScreen combines that flag with local password and country checks, and does not
 * judge the page while a check is still running.
 */
package nz.co.fenrevel.common.registration.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;
import nz.co.fenrevel.wrapper.model.Country;
import nz.co.fenrevel.wrapper.model.request.ValidateEmailRequest;
import nz.co.fenrevel.wrapper.model.response.ValidateEmailResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class PersonalRegistrationEmailPresenter extends
        RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView> {

    /**
     * Carries raw email text from onEmailChanged into the debounced pipeline built in the
     * constructor.
     */
    private final PublishSubject<String> emailSubject = PublishSubject.create();
    private final FenreVelPrivateApi privateApi;
    /**
     * Holds the current server email check; onNewEmail disposes it before starting another, so
     * only the latest address's answer reaches the model.
     */
    private Disposable emailValidationSubscription;

    public PersonalRegistrationEmailPresenter(EventBus eventBus,
            FenreVelPrivateApi privateApi) {
        super(eventBus);
        this.privateApi = privateApi;

        setupEmailListener();
    }

    private void setupEmailListener() {
        // doOnNext runs before debounce, so the spinner reacts to every keystroke. Only text left
        // unchanged for 1000 ms that is non-empty and contains "@" reaches onNewEmail; typing
        // "a@b" then "a@bc" within a second sends only "a@bc". RxJava's debounce emits on a
        // background scheduler, so observeOn switches back to the main thread before the view is
        // touched.
        emailSubject.doOnNext(this::updateLoadingState)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(email -> !email.isEmpty() && email.contains("@"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewEmail);
    }

    @Override
    public void validateScreen() {
        if (getView() == null) {
            return;
        }

        getView().clearErrors();
        getView().requestFields();

        // A finished request reports itself disposed, so this returns only while an answer is
        // outstanding and the email-valid flag may still change.
        if (emailValidationSubscription != null && !emailValidationSubscription.isDisposed()) {
            // email validation still in progress
            return;
        }

        // The && chain stops at the first failing check, so only one error shows per attempt: a
        // bad email hides any password or country error.
        if (isEmailInputValid()
                && isPasswordInputValid()
                && isCountrySelectionValid()) {
            validationSuccessful();
        }
    }

    @Override
    public int getPage() {
        return 0;
    }

    private boolean isCountrySelectionValid() {
        if (getView() == null) {
            return false;
        }

        if (getModel().getCountrySelection() == null) {
            getView().showNoCountrySelectedError();
            return false;
        }

        return true;
    }

    private boolean isEmailInputValid() {
        if (getView() == null) {
            return false;
        }

        if (!getModel().getEmailValid()) {
            getView().showInvalidEmailError();
            return false;
        }

        return true;
    }

    private boolean isPasswordInputValid() {
        if (getView() == null) {
            return false;
        }

        String password = getModel().getPassword();

        if (StringUtil.isEmpty(password)) {
            getView().showPasswordLengthError();
            return false;
        }

        // "password" has eight characters and would pass the length rule below, so it needs its
        // own check; ignoring case also catches "PASSWORD".
        if (password.equalsIgnoreCase("password")) {
            getView().showPasswordIsPasswordError();
            return false;
        }

        // Example: "abc1234" has 7 characters and gets the length error; "abc12345" passes.
        if (password.length() < 8) {
            getView().showPasswordLengthError();
            return false;
        }

        return true;
    }

    public void onEmailChanged(String email) {
        emailSubject.onNext(email);
    }

    private void onNewEmail(String email) {
        if (emailValidationSubscription != null) {
            emailValidationSubscription.dispose();
        }

        // The email is stored before the server answers, so the stored email and its valid flag
        // can disagree until handleResponse runs.
        getModel().setEmail(email);

        if (email.isEmpty()) {
            updateLoadingState(email);
            return;
        }

        // The request runs on the io scheduler and its result is handled on the main thread; the
        // completion callback hides the spinner.
        emailValidationSubscription = privateApi.validateEmailAddressRx(
                new ValidateEmailRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse,
                        this::handleError,
                        () -> {
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                        );
    }

    private void updateLoadingState(final String email) {
        if (getView() == null) {
            return;
        }

        // Uses the same non-empty and "@" test as the pipeline filter, so the spinner shows only
        // for text that will be sent for checking.
        if (!email.isEmpty() && email.contains("@")) {
            getView().showLoading();
            getView().hideEmailValid();
        } else {
            getView().clearEmailError();
            getView().hideLoading();
        }
    }

    private void handleResponse(Response<ValidateEmailResponse> response) {
        // A non-2xx status or a missing body is treated like an explicit failure from the server:
        // the email is marked invalid.
        if (response.isSuccessful() && response.body() != null) {
            if (getView() != null) {
                if (response.body().getSuccess()) {
                    getModel().setEmailValid(true);
                    getView().clearEmailError();
                    getView().hideLoading();
                    getView().showEmailValid();
                } else {
                    getModel().setEmailValid(false);
                    getView().showInvalidEmailError();
                }
            }
        } else {
            if (getView() != null) {
                getModel().setEmailValid(false);
                getView().showInvalidEmailError();
            }
        }
    }

    private void handleError(Throwable throwable) {
        if (getView() != null) {
            getView().hideLoading();
            getView().displayErrorForThrowable(throwable);
        }

        // A transport error marks the email valid rather than invalid, so an unreachable check
        // does not block the page in isEmailInputValid.
        getModel().setEmailValid(true);
    }

    @Override
    public void viewAttached() {
        if (getView() == null) {
            return;
        }

        getView().restoreState(
                getModel().getEmail(),
                getModel().getPassword(),
                getModel().getCountrySelection()
        );
    }


    @Override
    public void viewDetached() {
        // Disposing also suppresses the completion callback, so hideLoading is not called after
        // detaching.
        if (emailValidationSubscription != null) {
            emailValidationSubscription.dispose();
        }
    }

    public void setEmail(String email) {
        getModel().setEmail(email);
    }

    public void setPassword(String password) {
        getModel().setPassword(password);
    }

    public void setCountrySelection(Country countrySelection) {
        getModel().setCountrySelection(countrySelection);
    }

    public interface PersonalRegistrationEmailView extends RegistrationView {
        void showInvalidEmailError();

        void showNoCountrySelectedError();

        void showPasswordIsPasswordError();

        void showPasswordLengthError();

        void showLoading();

        void hideLoading();

        void clearEmailError();

        void showEmailValid();

        void hideEmailValid();

        void clearErrors();

        void restoreState(String email, String password, Country countrySelection);

    }
}
