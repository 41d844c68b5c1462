/*
 * Shows a login screen that switches between a manual email and password form and a shared-login
 * panel offering to continue with account details received from another app. When the subclass
 * enables shared login, onStart starts a token sharing service whose result receiver holds the
 * fragment weakly and maps result codes to the listener callbacks. Success and not-logged-in
 * results both go through supplySharedLoginDetails, which stores the details and picks a panel
 * with the two transition methods. The held details and the shared panel's visibility together
 * decide which panel counts as active for clicks, back presses and saved state. Subclasses supply
 * the configuration flags and handle each click callback.
 */
package nz.co.fenrevel.common.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;

import nz.co.fenrevel.common.login.R;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.common.service.TokenResult;
import nz.co.fenrevel.common.service.TokenResultReceiver;
import nz.co.fenrevel.common.service.TokenSharingUtil;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.ObjectUtil;

import timber.log.Timber;

/**
 * Displays a login form, with optional ability to use saved credentials from other apps
 */
public abstract class BaseLoginFragment extends Fragment implements TokenSharingResultListener {

    /**
     * One interpolator instance is shared by every animated transition, since the shown code never
     * changes its state.
     */
    private final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    private EditText emailEditText;
    private EditText passwordEditText;
    private TextInputLayout passwordEditTextInputLayout;
    private Button loginButton;
    private Button signUpButton;
    private Button forgotPasswordButton;
    private Button switchUserButton;
    private ImageButton backButton;
    private View loginContentView;
    private View progressBar;
    private View footerLayout;
    private LinearLayout manualLoginLayout;
    private LinearLayout sharedLoginLayout;
    private ImageView sharedLoginSourceLogo;
    private TextView sharedLoginSourceTextView;
    private LinearLayout manualLoginActionsContainer;
    /**
     * Null means no shared account is known, either because none has arrived yet or because the
     * service reported no logged-in user. transitionToSharedLogin refuses to run while this is
     * null, and hasSharedLoginTokens reads only this field.
     */
    private TokenDetails sharedLoginTokenDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment framework attaches
        // the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() returns the view just built by onCreateView, so every lookup here resolves
        // inside fragment_login. The transition, progress and listener methods all use these
        // fields, so they need this method to have run first.
        emailEditText = (EditText) getView().findViewById(R.id.edit_text_email);
        passwordEditText = (EditText) getView().findViewById(R.id.edit_text_password);
        passwordEditTextInputLayout = (TextInputLayout) getView().findViewById(R.id.password_textinputlayout);
        loginButton = (Button) getView().findViewById(R.id.button_login);
        signUpButton = (Button) getView().findViewById(R.id.button_sign_up);
        forgotPasswordButton = (Button) getView().findViewById(R.id.button_forgot_password);
        switchUserButton = (Button) getView().findViewById(R.id.button_switch_user);
        backButton = (ImageButton) getView().findViewById(R.id.button_back);
        loginContentView = getView().findViewById(R.id.login_content);
        progressBar = getView().findViewById(R.id.login_progress);
        footerLayout = getView().findViewById(R.id.footer_layout);
        manualLoginLayout = (LinearLayout) getView().findViewById(R.id.manual_login_layout);
        sharedLoginLayout = (LinearLayout) getView().findViewById(R.id.shared_login_layout);
        manualLoginActionsContainer = (LinearLayout) getView().findViewById(R.id.manual_login_actions_container);
        sharedLoginSourceLogo = (ImageView) getView().findViewById(R.id.shared_login_source_logo);
        sharedLoginSourceTextView = (TextView) getView().findViewById(R.id.shared_login_source_text);

        // The drawable is wrapped before tinting so DrawableCompat can apply the tint on every API
        // level the library supports.
        Drawable backArrowDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_ab_back_mtrl_am_alpha));
        DrawableCompat.setTint(backArrowDrawable, getResources().getColor(R.color.text_login_buttons));
        backButton.setImageDrawable(backArrowDrawable);

        // SRC_IN keeps each icon's own shape and alpha and replaces its colour with this resource
        // colour, so both field icons get the same tint.
        int iconColor = ResourcesCompat.getColor(getResources(), R.color.black_38pc, null);
        ImageView emailIconImageView = (ImageView) getView().findViewById(R.id.email_icon_imageview);
        emailIconImageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        ImageView passwordIconImageView = (ImageView) getView().findViewById(R.id.password_icon_imageview);
        passwordIconImageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);

        // This compares against the shared PasswordTransformationMethod instance, which the widget
        // uses when the field is masked.
        boolean passwordHidden =
                passwordEditText.getTransformationMethod() == PasswordTransformationMethod.getInstance();
        // This acts only on a fresh creation, so a restored screen keeps the user's own choice.
        // The passwordHidden check keeps the toggle request from running on a field that already
        // shows plain text.
        if (savedInstanceState == null && isPasswordVisibleByDefault() && passwordHidden) {
            passwordEditTextInputLayout.passwordVisibilityToggleRequested(true);
        }

        // The saved flag sets the shared panel's visibility before the panel is chosen below,
        // because isUsingSharedLogin reads that visibility. If no token details are held yet,
        // isUsingSharedLogin is still false and the manual form is shown.
        if (savedInstanceState != null) {
            final boolean viewingSharedLogin = savedInstanceState.getBoolean("key_is_viewing_shared_login", false);
            sharedLoginLayout.setVisibility(viewingSharedLogin ? View.VISIBLE : View.INVISIBLE);
        }

        // Both branches run without animation, so the first frame already shows the chosen panel
        // in its end position.
        if (isUsingSharedLogin()) {
            transitionToSharedLogin(false);
        } else {
            transitionToManualLogin(false);
        }

        setViewListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This records whether the shared panel is showing, and onViewCreated reads it back under
        // the same key.
        outState.putBoolean("key_is_viewing_shared_login", sharedLoginLayout.getVisibility() == View.VISIBLE);
    }

    /**
     * Returns true when the back press was used to leave the manual form and return to the shared
     * panel, and false so the caller handles the press otherwise. The hasSharedLoginTokens check
     * ensures transitionToSharedLogin has details to show and will not throw.
     */
    public boolean onBackPressed() {
        if (enableSharedLogin() && hasSharedLoginTokens() && !isUsingSharedLogin()) {
            transitionToSharedLogin(true);
            return true;
        }
        return false;
    }

    private void setViewListeners() {
        // The login button has two roles. While the shared panel is active it continues with the
        // held token details, and the transitions change its text to match. Otherwise it submits
        // the typed email and password.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUsingSharedLogin()) {
                    onContinueLoginClick(sharedLoginTokenDetails);
                } else {
                    onLoginClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
                }
            }
        });

        // The manual form is shown with animation before the subclass is told, so the subclass
        // callback runs with the manual panel already starting to appear.
        switchUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionToManualLogin(true);
                onSwitchUserClick();
            }
        });

        // The keyboard is hidden before sliding back to the shared panel. The transitions show
        // this button only while shared token details are held.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(getActivity());
                transitionToSharedLogin(true);
            }
        });

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignUpClick();
            }
        });

        // The current email text is passed as typed, and it may be empty.
        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgotPasswordClick(emailEditText.getText().toString());
            }
        });

        //Set this listener to simulate the login button getting clicked if the 'done' button is clicked on the soft keyboard
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // The keyboard's done action always submits the manual credentials, even while the
            // shared panel is showing. Returning true consumes the action, so the IME does not run
            // its default handling as well.
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onLoginClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Only ACTION_DOWN triggers a submit, so one Enter press, which sends both a down and an
        // up event, logs in once. Returning true consumes both the down event and the submit.
        passwordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pressing enter on a hardware keyboard also submits the login
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onLoginClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The keyboard is hidden before the null check runs. Callers avoid the exception by checking
     * hasSharedLoginTokens or a non-null value first, as onBackPressed and
     * supplySharedLoginDetails do.
     */
    protected void transitionToSharedLogin(boolean animated) {
        KeyboardUtil.hideKeyboard(getActivity());
        if (sharedLoginTokenDetails == null) {
            throw new IllegalStateException("There are no shared login details stored");
        }

        // The manual form slides 200 px right and fades out over 150 ms, and becomes INVISIBLE
        // only at the end so the fade stays visible. The shared panel is made VISIBLE when its
        // animation starts so it can fade in from its saved offset. Each setListener replaces any
        // listener left on that view's animator by the opposite transition.
        if (animated) {
            manualLoginLayout.animate()
                    .setInterpolator(decelerateInterpolator)
                    .setDuration(150)
                    .translationX(200)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            manualLoginLayout.setVisibility(View.INVISIBLE);
                        }
                    });

            // No duration is set here or for the footer and back button below, so these animations
            // use the animator's default length.
            manualLoginActionsContainer.animate()
                    .setInterpolator(decelerateInterpolator)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            manualLoginActionsContainer.setVisibility(View.INVISIBLE);
                        }
                    });

            sharedLoginLayout.animate()
                    .setInterpolator(decelerateInterpolator)
                    .setDuration(150)
                    .translationX(0)
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            sharedLoginLayout.setVisibility(View.VISIBLE);
                        }
                    });

            footerLayout.animate()
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            footerLayout.setVisibility(View.VISIBLE);
                        }
                    });

            backButton.animate()
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            backButton.setVisibility(View.INVISIBLE);
                        }
                    });
        } else {
            // The non-animated path sets the same end values the animations reach. That way a
            // later animated transition starts from consistent positions, for example the manual
            // form sitting 200 px to the right at alpha 0.
            manualLoginLayout.setTranslationX(200);
            manualLoginLayout.setAlpha(0f);
            manualLoginLayout.setVisibility(View.INVISIBLE);
            manualLoginActionsContainer.setAlpha(0f);
            manualLoginActionsContainer.setVisibility(View.INVISIBLE);

            sharedLoginLayout.setAlpha(1f);
            sharedLoginLayout.setTranslationX(0);
            sharedLoginLayout.setVisibility(View.VISIBLE);

            footerLayout.setAlpha(1f);
            footerLayout.setVisibility(View.VISIBLE);

            backButton.setAlpha(0f);
            backButton.setVisibility(View.INVISIBLE);
        }

        // These run on both paths. The button text formats the member name into the continue-as
        // string, and the logo and message show the source app's icon and name from the held
        // details.
        loginButton.setText(getString(R.string.shared_login_continue_as, sharedLoginTokenDetails.getMemberName()));
        sharedLoginSourceLogo.setImageBitmap(sharedLoginTokenDetails.getAppIcon());
        sharedLoginSourceTextView.setText(getString(R.string.shared_login_message_format,
                sharedLoginTokenDetails.getAppName()));
    }

    /**
     * This mirrors transitionToSharedLogin. The manual form returns to offset 0, the shared panel
     * slides to -300 and fades out, and the footer hides. The email field gets focus and the soft
     * keyboard only when the animated form finishes.
     */
    protected void transitionToManualLogin(boolean animate) {
        if (animate) {
            manualLoginLayout.animate()
                    .setInterpolator(decelerateInterpolator)
                    .setDuration(150)
                    .translationX(0)
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            manualLoginLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            //When transition to manual login, focus onto first edit text and auto-show soft keyboard
                            emailEditText.requestFocus();
                            KeyboardUtil.showKeyboard(getActivity(), emailEditText);
                        }
                    });

            // The 100 ms start delay lets the action buttons fade in after the form has begun
            // moving. The sign-up and forgot-password flags are read when the animation starts,
            // not when it is scheduled.
            manualLoginActionsContainer.animate()
                    .setInterpolator(decelerateInterpolator)
                    .setStartDelay(100)
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            signUpButton.setVisibility(enableSignUps() ? View.VISIBLE : View.INVISIBLE);
                            forgotPasswordButton.setVisibility(enableForgotPassword() ? View.VISIBLE : View.INVISIBLE);
                            manualLoginActionsContainer.setVisibility(View.VISIBLE);
                        }
                    });

            // After the fade, the logo bitmap and message are cleared, so the hidden panel no
            // longer holds the previous account's icon or text.
            sharedLoginLayout.animate()
                    .setInterpolator(decelerateInterpolator)
                    .setDuration(150)
                    .translationX(-300)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            sharedLoginLayout.setVisibility(View.INVISIBLE);
                            sharedLoginSourceLogo.setImageBitmap(null);
                            sharedLoginSourceTextView.setText(null);
                        }
                    });

            footerLayout.animate()
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            footerLayout.setVisibility(View.INVISIBLE);
                        }
                    });

            // The back button appears only when shared details are held, so pressing it never
            // reaches transitionToSharedLogin with null details.
            backButton.animate()
                    .alpha(hasSharedLoginTokens() ? 1 : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            backButton.setVisibility(hasSharedLoginTokens() ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
        } else {
            // The shared panel is parked at -300 and alpha 0, which is where an animated
            // transitionToSharedLogin starts sliding it back to 0. This path does not request
            // focus or show the keyboard.
            manualLoginLayout.setTranslationX(0);
            manualLoginLayout.setAlpha(1f);
            manualLoginLayout.setVisibility(View.VISIBLE);

            manualLoginActionsContainer.setAlpha(1f);
            manualLoginActionsContainer.setVisibility(View.VISIBLE);

            sharedLoginLayout.setAlpha(0f);
            sharedLoginLayout.setTranslationX(-300);
            sharedLoginLayout.setVisibility(View.INVISIBLE);

            footerLayout.setAlpha(0f);
            footerLayout.setVisibility(View.INVISIBLE);

            signUpButton.setVisibility(enableSignUps() ? View.VISIBLE : View.INVISIBLE);
            forgotPasswordButton.setVisibility(enableForgotPassword() ? View.VISIBLE : View.INVISIBLE);
            backButton.setAlpha(hasSharedLoginTokens() ? 1f : 0f);
            backButton.setVisibility(!hasSharedLoginTokens() ? View.INVISIBLE : View.VISIBLE);

            sharedLoginSourceLogo.setImageBitmap(null);
            sharedLoginSourceTextView.setText(null);
        }

        // This restores the plain login text that replaces the continue-as text set by
        // transitionToSharedLogin.
        loginButton.setText(R.string.common_login_button_text);
    }

    /**
     * Whether this fragment is configured to allow for using app credentials shared from another
     * app.
     */
    protected abstract boolean enableSharedLogin();

    /**
     * Whether this fragment should initialise automatically with shared login credentials if they are present.
     */
    protected abstract boolean shouldUseSharedLogin();

    /**
     * Whether to display the {@code Sign Up} button.
     */
    protected abstract boolean enableSignUps();

    /**
     * Whether to display the {@code Forgot Password} button.
     */
    protected abstract boolean enableForgotPassword();

    /**
     * Whether the password field should be visible as plain text by default.
     */
    protected abstract boolean isPasswordVisibleByDefault();

    /**
     * Available for subclasses, for example around a login request. The shown code only ever hides
     * the progress bar.
     */
    protected void showProgressBar() {
        showOrHideProgress(true);
    }

    protected void hideProgressBar() {
        showOrHideProgress(false);
    }

    /**
     * The progress bar is hidden on every result, even an unchanged one. When ObjectUtil.equals
     * reports the new details equal to the held ones, the current panel is left alone. Otherwise
     * the details are stored, and the shared panel is shown only if they are non-null and
     * shouldUseSharedLogin is true. Example: details arrive while shouldUseSharedLogin is false.
     * They are stored, the manual form stays with its back button visible, and back can still
     * reach the shared panel.
     */
    private void supplySharedLoginDetails(TokenDetails tokenDetails) {
        hideProgressBar();

        if (ObjectUtil.equals(sharedLoginTokenDetails, tokenDetails)) {
            return;
        }

        sharedLoginTokenDetails = tokenDetails;
        if (tokenDetails != null && shouldUseSharedLogin()) {
            transitionToSharedLogin(false);
        } else {
            transitionToManualLogin(false);
        }
    }

    /**
     * Returns early when FragmentUtil.isAdded reports the fragment is not added. Content becomes
     * INVISIBLE rather than GONE, so it keeps its layout space, while the progress view is removed
     * with GONE when hidden. Only the footer's alpha changes here: it is 1 only when progress is
     * hidden and the shared panel is in use, and its visibility is left to the transitions.
     */
    private void showOrHideProgress(boolean show) {
        if (!FragmentUtil.isAdded(this)) {
            return;
        }
        loginContentView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        footerLayout.setAlpha(!show && isUsingSharedLogin() ? 1.0f : 0.0f);
    }

    protected abstract void onLoginClick(String email, String password);

    protected abstract void onContinueLoginClick(TokenDetails tokenDetails);

    protected abstract void onSwitchUserClick();

    protected abstract void onSignUpClick();

    protected abstract void onForgotPasswordClick(String email);

    /**
     * This is the condition that lets transitionToSharedLogin run without throwing.
     */
    protected boolean hasSharedLoginTokens() {
        return sharedLoginTokenDetails != null;
    }

    /**
     * This needs both held details and a VISIBLE shared panel. During an animated switch to manual
     * login the panel stays VISIBLE until its fade ends, so this stays true until then.
     */
    protected boolean isUsingSharedLogin() {
        return hasSharedLoginTokens() && sharedLoginLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The token details are read from the result bundle under the key token_details. The class
     * loader is set first so the bundle can unmarshal the TokenDetails Parcelable with this app's
     * classes.
     */
    @Override
    public void onTokenSharingSuccess(TokenResult tokenResult) {
        if (!FragmentUtil.isAdded(this)) return;

        Timber.i("Shared login: Got shared tokens from service");

        Bundle data = tokenResult.getBundle();
        data.setClassLoader(TokenDetails.class.getClassLoader());
        TokenDetails tokenDetails = data.getParcelable("token_details");
        supplySharedLoginDetails(tokenDetails);
    }

    /**
     * Passing null clears any held details and leads supplySharedLoginDetails to show the manual
     * form.
     */
    @Override
    public void onTokenSharingNotLoggedIn() {
        if (!FragmentUtil.isAdded(this)) return;

        Timber.i("Shared login: no user logged in");
        supplySharedLoginDetails(null);
    }

    /**
     * There is no isAdded check here because hideProgressBar checks it itself. Held details and
     * the visible panel stay as they were, and the error description is not shown to the user.
     */
    @Override
    public void onTokenSharingError(String errorDescription) {
        Timber.w("Shared login: error");
        hideProgressBar();
    }

    /**
     * new Handler() binds to the calling thread's Looper. Since onStart runs on the main thread,
     * receiver results and the UI changes they trigger run there too. The return value reports
     * whether TokenSharingUtil started the service.
     */
    private boolean startTokenSharingService() {
        Timber.i("Shared login: starting token sharing service");
        SharedTokenResultReceiver resultReceiver = new SharedTokenResultReceiver(new Handler(), this);
        return TokenSharingUtil.startService(getActivity(), resultReceiver);
    }

    /**
     * The class is static and holds the listener through a WeakReference, so a pending service
     * result does not keep the fragment alive. A result that arrives after the fragment has been
     * collected is dropped.
     */
    @SuppressLint("ParcelCreator")
    private static class SharedTokenResultReceiver extends TokenResultReceiver {

        private final WeakReference<TokenSharingResultListener> resultListenerRef;

        public SharedTokenResultReceiver(Handler handler, TokenSharingResultListener resultListener) {
            super(handler);
            resultListenerRef = new WeakReference<>(resultListener);
        }

        /**
         * Codes other than 0, 1 and 2 match no case and are ignored.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            TokenSharingResultListener resultListener = resultListenerRef.get();
            if (resultListener == null) return;

            // 0 = success, 1 = error, 2 = not logged in
            switch (resultCode) {
                case 0:
                    resultListener.onTokenSharingSuccess(new TokenResult(resultCode, resultData));
                    break;
                case 1:
                    // The error text is read under the key error_description and passed on as is,
                    // possibly null.
                    String errorDescription = resultData.getString("error_description");
                    resultListener.onTokenSharingError(errorDescription);
                    break;
                case 2:
                    resultListener.onTokenSharingNotLoggedIn();
                    break;
            }
        }
    }

    /**
     * Every start queries the service again, so details that changed while the screen was stopped
     * are picked up. The progress bar is hidden at once if shared login is disabled or the service
     * did not start. Otherwise the result callbacks hide it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!enableSharedLogin()) {
            hideProgressBar();
            return;
        }

        if (!startTokenSharingService()) {
            hideProgressBar();
        }
    }
}
