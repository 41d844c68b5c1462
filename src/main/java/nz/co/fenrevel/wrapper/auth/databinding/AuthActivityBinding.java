/*
 * Binds the views of the auth_activity layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each of the eight child views by ID and builds an instance only when all of them are
 * found. The root must be a CoordinatorLayout because bind casts it. After construction the fields
 * are final, and getRoot returns the root for setContentView or for adding to a hierarchy.
 */
package nz.co.fenrevel.wrapper.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.auth.R;

public final class AuthActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIconImageView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginHintTextView;

  @NonNull
  public final ConstraintLayout sharedLoginLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private AuthActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appIconImageView, @NonNull ProgressBar loadingProgressBar,
      @NonNull Button loginButton, @NonNull TextView loginHintTextView,
      @NonNull ConstraintLayout sharedLoginLayout, @NonNull Button skipButton,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appIconImageView = appIconImageView;
    this.loadingProgressBar = loadingProgressBar;
    this.loginButton = loginButton;
    this.loginHintTextView = loginHintTextView;
    this.sharedLoginLayout = sharedLoginLayout;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind needs. Attaching is then done by hand. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup. When a lookup fails, the break leaves the
    // labelled block with id still set to that view, and the code after the block names it in the
    // exception.
    int id;
    missingId: {
      id = R.id.appIconImageView;
      ImageView appIconImageView = rootView.findViewById(id);
      if (appIconImageView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginHintTextView;
      TextView loginHintTextView = rootView.findViewById(id);
      if (loginHintTextView == null) {
        break missingId;
      }

      id = R.id.sharedLoginLayout;
      ConstraintLayout sharedLoginLayout = rootView.findViewById(id);
      if (sharedLoginLayout == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new AuthActivityBinding((CoordinatorLayout) rootView, appIconImageView,
          loadingProgressBar, loginButton, loginHintTextView, sharedLoginLayout, skipButton, toolbar,
          webView);
    }
    // getResourceName turns the numeric ID back into its resource name. For example, a missing
    // webView gives a message ending in a name of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
