/*
 * Signs a member in on a login screen, either with an email and password or by swapping OAuth
 * tokens handed over by a partnering app. It then loads the member's profiles into the session and
 * finishes the activity. Each click handler builds an Observable of LoginResult, stores it in
 * loginObservable and subscribes through createLoginSubscriber, with the stream ended at STOP via
 * lifecycleSubject. Because the instance is retained, onStart resubscribes to a login that was
 * still pending when the fragment stopped. Both paths converge on getSessionLogInObservable, which
 * checks the tokens, creates the session and zips two profile calls into a success result.
 */
package nz.co.fenrevel.jobs.feature.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

import nz.co.fenrevel.common.fragment.BaseLoginFragment;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.event.MemberLoggedInEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedOutEvent;
import nz.co.fenrevel.jobs.util.CrashLogUtil;
import nz.co.fenrevel.jobs.util.IntentCommons;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.jobs.wrapper.WrapperUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.SwapTokenRequest;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;
import nz.co.fenrevel.wrapper.model.response.MemberResponse;
import nz.co.fenrevel.wrapper.model.response.SwapTokenResponse;
import nz.co.fenrevel.wrapper.network.Authorization;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class LoginFragment extends BaseLoginFragment {

    @Inject FenreVelWrapper wrapper;
    @Inject OkHttpClient okHttpClient;
    /**
     * The network interceptors that createSourceAppWrapper places on the client it builds for the
     * partnering app's wrapper.
     */
    @Inject Set<Interceptor> interceptors;
    @Inject AppEnvConfig appEnvConfig;
    @Inject SharedPreferences sharedPreferences;
    @Inject AppPreferences appPreferences;
    @Inject AnalyticsLogger analyticsLogger;
    @Inject Session session;
    @Inject BucketsManager bucketsManager;

    /**
     * Passed unchanged to the private login call on the email path.
     */
    @Inject TokenRequest tokenRequest;

    /**
     * START and STOP are pushed here. Login subscriptions are bound to STOP on this subject
     * through RxLifecycle.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Holds every login observer; onDestroy clears it, and an observer removes itself once it
     * completes or fails while the fragment is resumed.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * The pending login, set by both click handlers. It stays non-null after a stop so that
     * onStart can resubscribe, and the observer resets it to null only when it finishes while
     * resumed.
     */
    private Observable<LoginResult> loginObservable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps loginObservable and subscriptions across activity
        // recreation, so a login started before a configuration change can still deliver its
        // result.
        setRetainInstance(true);
        DaggerUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes each remaining observer, so no login result reaches a destroyed fragment.
        subscriptions.clear();
    }

    @Override
    public void onStop() {
        // bindUntilEvent completes every bound stream on STOP, so onComplete runs while the
        // fragment is no longer resumed. That check then fails, loginObservable is kept, and
        // onStart can pick the login up again.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onStart() {
        // A failure in the base start is logged and the progress bar is hidden instead of
        // crashing. The method still emits START and resumes any pending login.
        try {
            super.onStart();
        } catch (IllegalStateException e) {
            Timber.e(e, "Trying to start base login fragment failed.");
            hideProgressBar();
        }

        lifecycleSubject.onNext(FragmentEvent.START);
        // A non-null loginObservable means a login was pending at the last stop. The email
        // observable is cached, so it replays its result; the swap-token observable is not cached,
        // so resubscribing sends the swap request again.
        if (loginObservable != null) {
            showProgressBar();

            subscriptions.add(loginObservable
                    .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP))
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(createLoginSubscriber()));
        }
    }

    private void showWelcomeToasts(String firstName) {
        // With no first name, the plain welcome message is shown instead of the personalised one.
        if (StringUtil.isEmpty(firstName)) {
            Toast.makeText(getActivity(), getString(R.string.login_message_simple), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.login_message, firstName), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The flatMap turns a token response into an Authorization for getSessionLogInObservable, or
     * into an error result when the response carries an error.
     */
    @Override
    protected void onLoginClick(String emailString, String passwordString) {
        // On test environments the email is scrubbed:
        // An empty email is replaced by the scrubbed test user id, if one is configured
        // Any email starting with a number and without an @ will have the scrubbed suffix appended
        if (wrapper.isTestEnvironment()) {
            String testUserId = getString(R.string.test_user_id);

            // For example, the email 12345 becomes 12345 plus the scrubbed suffix, while
            // 12345@host and name12 are left as typed. In both replacement cases the password is
            // swapped for a fixed value.
            if (emailString.isEmpty() && !testUserId.isEmpty()) {
                emailString = String.format("%s%s", testUserId, "_scrubbed@marketplace.example");
                passwordString = "password";
            } else if (emailString.length() > 0 && Character.isDigit(emailString.charAt(0)) && !emailString.contains("@")) {
                emailString += "_scrubbed@marketplace.example";
                passwordString = "password";
            }
        }

        Timber.d("Login on click: Email: %s", emailString);

        KeyboardUtil.hideKeyboard(getActivity());
        showProgressBar();

        @SuppressWarnings("TooBroadScope") final Context context = getActivity().getApplicationContext();
        // retry(2) resubscribes up to twice after any error, so there are three attempts in all,
        // each rerunning the login and the session step. cache() then shares that single run with
        // this subscriber and any later one made from onStart.
        loginObservable = wrapper.getFenreVelPrivateMethods()
                .login(emailString, passwordString, tokenRequest)
                .flatMap(new Function<TokenRequest.TokenResponse, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> apply(final TokenRequest.TokenResponse loginResponse) {
                        // A non-empty error field is returned as an error result rather than
                        // thrown, so onNext shows the server's text and no retry happens.
                        if (!StringUtil.isEmpty(loginResponse.error)) {
                            return Observable.just(new LoginResult(null, loginResponse.error));
                        } else {
                            return getSessionLogInObservable(context,
                                    new Authorization(loginResponse.token, loginResponse.tokenSecret,
                                            loginResponse.userId, loginResponse.nickname));
                        }
                    }
                })
                .retry(2)
                .cache();

        // Binding to STOP and applying RxUtil's schedulers come before the observer is attached;
        // onStart and onContinueLoginClick build the same chain.
        subscriptions.add(loginObservable
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(createLoginSubscriber()));
        analyticsLogger.sendButtonClickEvent("login", "login");
    }

    /**
     * Shared login: the partnering app's tokens sign a swap-token request that carries this app's
     * consumer key and secret. The member tokens it returns are then used exactly as on the email
     * path.
     */
    @Override
    protected void onContinueLoginClick(TokenDetails tokenDetails) {
        showProgressBar();

        @SuppressWarnings("TooBroadScope") final Context context = getActivity().getApplicationContext();

        Credentials currentCredentials = wrapper.getCredentials();
        SwapTokenRequest swapTokenRequest =
                new SwapTokenRequest(currentCredentials.getConsumerKey(), currentCredentials.getConsumerSecret());

        // Create the wrapper injected with the partnering apps OAuth tokens
        FenreVelWrapper sourceAppWrapper = createSourceAppWrapper(okHttpClient, interceptors, appEnvConfig, sharedPreferences, tokenDetails);

        // Use the partnering app wrapper to obtain new OAuth tokens for this app from the SwapToken API
        loginObservable = sourceAppWrapper.getSwapTokenApi()
                .retrieveSwapTokenRx(swapTokenRequest)
                .flatMap(new Function<Response<SwapTokenResponse>, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> apply(Response<SwapTokenResponse> response) throws IOException {
                        // An HTTP failure becomes an error result carrying the raw error body.
                        // Reading that body may throw IOException, which fails the stream and
                        // reaches onError, since this chain has no retry.
                        if (!response.isSuccessful()) {
                            return Observable.just(new LoginResult(null, response.errorBody().string()));
                        } else {
                            SwapTokenResponse swapTokenResponse = response.body();
                            // A successful HTTP reply can still report failure in its body, and
                            // getErrorDescription gives the text.
                            if (!swapTokenResponse.isSuccess()) {
                                return Observable.just(new LoginResult(null, swapTokenResponse.getErrorDescription()));
                            } else {
                                return getSessionLogInObservable(context,
                                        new Authorization(swapTokenResponse.getToken(), swapTokenResponse.getTokenSecret(),
                                                swapTokenResponse.getMemberId(), swapTokenResponse.getNickname()));
                            }
                        }
                    }
                });

        subscriptions.add(loginObservable
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(createLoginSubscriber()));

        analyticsLogger.sendButtonClickEvent("login", "continue-shared-login");
    }

    @Override
    protected void onSwitchUserClick() {
        analyticsLogger.sendButtonClickEvent("login", "switch-account");
    }

    @Override
    protected boolean enableSignUps() {
        return true;
    }

    @Override
    protected boolean enableForgotPassword() {
        return true;
    }

    @Override
    protected boolean enableSharedLogin() {
        return appPreferences.isSharedLoginEnabled();
    }

    @Override
    protected boolean shouldUseSharedLogin() {
        // Shared login is offered only when preferences enable it and it is not already in use.
        return enableSharedLogin() && !isUsingSharedLogin();
    }

    @Override
    protected boolean isPasswordVisibleByDefault() {
        return false;
    }

    @Override
    public void onTokenSharingError(String message) {
        super.onTokenSharingError(message);
        // After the base handling, the message is also written to the crash log.
        CrashLogUtil.logTokenSharingError(message);
    }

    /**
     * Each profile call is retried once on error. The public profile is looked up by the numeric
     * user id, and a non-numeric id throws NumberFormatException here, which surfaces as a stream
     * error.
     */
    private Observable<LoginResult> getSessionLogInObservable(final Context context, final Authorization authorization) {
        checkAuthorization(authorization);

        // The session is created before the profile requests are built. If any later step fails,
        // onError clears it again.
        session.create(bucketsManager, authorization);

        return Observable.zip(
                wrapper.getMembershipApi().retrievePublicProfileRx(Integer.valueOf(authorization.getUserId()))
                        .map(Response::body)
                        .retry(1),
                wrapper.getMyFenreVelApi().retrieveProfileRx()
                        .map(Response::body)
                        .retry(1),
                (MemberResponse publicProfile, Summary authenticatedSummary) -> {
                    session.saveAuthenticatedProfile(authenticatedSummary);
                    session.savePublicProfile(publicProfile);

                    // The logged-out sticky event is removed before the logged-in one is posted,
                    // so a new subscriber sees only the logged-in state.
                    EventBus.getDefault().removeStickyEvent(MemberLoggedOutEvent.class);
                    EventBus.getDefault().postSticky(new MemberLoggedInEvent());
                    return new LoginResult(authenticatedSummary.getFirstName(), null);
                }
        );
    }

    /**
     * A missing user id, token or token secret is recorded and then thrown. Inside flatMap this
     * becomes a stream error, so on the email path retry(2) runs the login again before onError is
     * reached.
     */
    private static void checkAuthorization(Authorization authorization) throws UnknownLoginException {
        if (authorization.getUserId() == null || authorization.getToken() == null ||
                authorization.getTokenSecret() == null) {
            CrashLogUtil.recordAuthorizationFailure(authorization);
            throw new UnknownLoginException();
        }
    }

    /**
     * Builds the observer used by every login subscription. Each callback acts on the UI only
     * while the fragment is added and resumed; otherwise loginObservable is left set for onStart.
     */
    @SuppressWarnings("ConstantConditions")
    private DisposableObserver<LoginResult> createLoginSubscriber() {
        return new DisposableObserver<LoginResult>() {

            @Override
            public void onComplete() {
                if (FragmentUtil.isAdded(LoginFragment.this) && isResumed()) {
                    subscriptions.remove(this);
                    loginObservable = null;
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error on login");

                // The session is cleared on every error, even when not resumed, so a session
                // created by getSessionLogInObservable does not outlive a failed login.
                session.clear(bucketsManager);

                if (FragmentUtil.isAdded(LoginFragment.this) && isResumed()) {
                    subscriptions.remove(this);
                    loginObservable = null;
                    onLoginError();
                }
            }

            @Override
            public void onNext(LoginResult loginResponse) {
                if (FragmentUtil.isAdded(LoginFragment.this) && isResumed()) {
                    analyticsLogger.sendEvent("login", new AnalyticsBundle.Builder().build());
                    // An error result keeps the user on the screen with a message; only a success
                    // closes the activity.
                    if (loginResponse.hasError()) {
                        onLoginError(loginResponse.getErrorDescription());
                    } else {
                        showWelcomeToasts(loginResponse.getFirstName());

                        Intent intent = new Intent();
                        // The launching intent's extras are passed back only when it carries
                        // login_result_extra.
                        if (getActivity().getIntent().hasExtra("login_result_extra")) {
                            intent.putExtras(getActivity().getIntent().getExtras());
                        }
                        getActivity().setResult(100, intent);
                        getActivity().finish();
                    }
                }
            }
        };
    }

    @Override
    protected void onSignUpClick() {
        PersonalRegistrationActivity.start(getActivity());
        analyticsLogger.sendButtonClickEvent("login", "register");
    }

    @Override
    protected void onForgotPasswordClick(String email) {
        // launchUrl reports whether custom tabs were used, and that flag is sent as a string in
        // the click event.
        boolean usedCustomTabs = IntentCommons.launchUrl(this, "http://www.marketplace.example/Members/PasswordReminder.aspx?referral=Android_Jobs", 0);

        AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
        bundleBuilder.putString("usedCustomTabs", String.valueOf(usedCustomTabs));
        analyticsLogger.sendButtonClickEvent("login", "forgot-password", bundleBuilder.build());
    }

    private void onLoginError() {
        onLoginError(null);
    }

    private void onLoginError(String errorText) {
        hideProgressBar();

        String loginErrorText = errorText;
        // A null or empty text is replaced by the generic login error when a network is connected,
        // or by the no-network message when it is not.
        if (StringUtil.isEmpty(errorText)) {
            loginErrorText = getString(NetworkUtil.isConnected(getContext()) ?
                    R.string.log_in_error_message : R.string.no_network_connection);
        }

        Toast.makeText(getActivity(), loginErrorText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns a {@link FenreVelWrapper} instance set up to sign requests with the passed token details.
     *
     * The client is a copy of the injected one, with its network interceptors reset to the injected set.
     */
    private static FenreVelWrapper createSourceAppWrapper(OkHttpClient okHttpClient, Set<Interceptor> interceptors,
                                                         AppEnvConfig appEnvConfig, SharedPreferences sharedPreferences,
                                                         TokenDetails tokenDetails) {
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();

        // The copied builder already holds the injected client's network interceptors. Clearing
        // them first leaves the new client with exactly the injected set, none added twice.
        clientBuilder.networkInterceptors().clear();
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addNetworkInterceptor(interceptor);
        }

        Environment environment = WrapperUtil.constructEnvironment(appEnvConfig, sharedPreferences);
        String userAgent = WrapperUtil.constructUserAgent();
        CustomOAuthCredentials credentials = new CustomOAuthCredentials(tokenDetails);

        // Requests from this wrapper are signed with CustomOAuthCredentials, so they use the
        // partnering app's consumer key and tokens instead of this app's.
        FenreVelWrapper.Builder wrapperBuilder = new FenreVelWrapper.Builder(credentials);
        wrapperBuilder.setEnvironment(environment);
        wrapperBuilder.setUserAgent(userAgent);
        wrapperBuilder.setLogLevel(HttpLoggingInterceptor.Level.NONE);
        wrapperBuilder.setScheduler(Schedulers.io());
        wrapperBuilder.setClientBuilder(clientBuilder);
        return wrapperBuilder.build();
    }

    /**
     * Credentials whose four getters all read from the TokenDetails given at construction.
     */
    private static class CustomOAuthCredentials extends Credentials {
        private final TokenDetails tokenDetails;

        public CustomOAuthCredentials(TokenDetails tokenDetails) {
            this.tokenDetails = tokenDetails;
        }

        @Override
        public String getConsumerKey() {
            return tokenDetails.getConsumerKey();
        }

        @Override
        public String getConsumerSecret() {
            return tokenDetails.getConsumerSecret();
        }

        @Override
        public String getToken() {
            return tokenDetails.getToken();
        }

        @Override
        public String getTokenSecret() {
            return tokenDetails.getTokenSecret();
        }
    }

    /**
     * Thrown by checkAuthorization. Being unchecked, it can leave a flatMap callback and become a
     * stream error.
     */
    private static class UnknownLoginException extends IllegalArgumentException {
    }

    /**
     * Value class to contain any login result.
     */
    private static class LoginResult {

        private final String firstName;
        private final String errorDescription;

        /**
         * Constructs a login result with the given data. Either one of the 2 params should be null to indicate success/error.
         * @param firstName The user's first name - provide if login was a success.
         * @param errorDescription Any login error, if this is non-empty this is a failed login.
         */
        public LoginResult(String firstName,
                           String errorDescription) {
            this.firstName = firstName;
            this.errorDescription = errorDescription;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getErrorDescription() {
            return errorDescription;
        }

        /**
         * Success depends only on the error text. A null or empty description counts as success
         * even when the first name is null, and showWelcomeToasts then falls back to the plain
         * message.
         */
        public boolean hasError() {
            return !StringUtil.isEmpty(errorDescription);
        }
    }
}
