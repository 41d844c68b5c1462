/*
 * Binds the environment_indicator layout, whose FrameLayout root is also exposed as the debug
 * indicator and contains one required TextView. inflate creates the layout and delegates to bind,
 * which exposes both the root and the text view.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.network.R;

public final class EnvironmentIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout debugIndicatorLayout;

  @NonNull
  public final TextView textViewEnvironment;

  private EnvironmentIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout debugIndicatorLayout, @NonNull TextView textViewEnvironment) {
    this.rootView = rootView;
    this.debugIndicatorLayout = debugIndicatorLayout;
    this.textViewEnvironment = textViewEnvironment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.environment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentIndicatorBinding bind(@NonNull View rootView) {
    // The root view itself is the debug indicator layout.
    FrameLayout debugIndicatorLayout = (FrameLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-view check is reached.
    int id;
    missingId: {
      id = R.id.textViewEnvironment;
      TextView textViewEnvironment = rootView.findViewById(id);
      if (textViewEnvironment == null) {
        break missingId;
      }

      return new EnvironmentIndicatorBinding((FrameLayout) rootView, debugIndicatorLayout,
          textViewEnvironment);
    }
    // Reached only when textViewEnvironment is absent; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
