/*
 * Binds the three ListItem rows of the auth_debug_dialog layout to final fields. inflate inflates
 * the layout and passes its root to bind. bind finds each row by ID in a fixed order and throws on
 * the first one that is missing. The layout root must be a LinearLayout.
 */
package nz.co.fenrevel.wrapper.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.auth.R;
import nz.norbenex.ListItem;

public final class AuthDebugDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem forceAccessTokenRefresh;

  @NonNull
  public final ListItem forceLogOut;

  @NonNull
  public final ListItem forceSilentLoginItem;

  private AuthDebugDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem forceAccessTokenRefresh, @NonNull ListItem forceLogOut,
      @NonNull ListItem forceSilentLoginItem) {
    this.rootView = rootView;
    this.forceAccessTokenRefresh = forceAccessTokenRefresh;
    this.forceLogOut = forceLogOut;
    this.forceSilentLoginItem = forceSilentLoginItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDebugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root is returned and not the parent.
    // If attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.auth_debug_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDebugDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup skips the constructor with id still holding that row's ID. For example, if
    // forceLogOut is absent, the message names forceLogOut even though forceAccessTokenRefresh was
    // already found.
    missingId: {
      id = R.id.forceAccessTokenRefresh;
      ListItem forceAccessTokenRefresh = rootView.findViewById(id);
      if (forceAccessTokenRefresh == null) {
        break missingId;
      }

      id = R.id.forceLogOut;
      ListItem forceLogOut = rootView.findViewById(id);
      if (forceLogOut == null) {
        break missingId;
      }

      id = R.id.forceSilentLoginItem;
      ListItem forceSilentLoginItem = rootView.findViewById(id);
      if (forceSilentLoginItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AuthDebugDialogBinding((LinearLayout) rootView, forceAccessTokenRefresh,
          forceLogOut, forceSilentLoginItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
