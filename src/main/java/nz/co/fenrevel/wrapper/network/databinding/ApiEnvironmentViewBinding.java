/*
 * Holds typed references to the views of the api_environment_view layout, which has a LinearLayout
 * root and five required children. Callers either inflate the layout through inflate, which then
 * calls bind, or pass an already inflated view straight to bind. bind looks up every child by ID
 * and builds the holder only when all of them are found.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.network.R;

public final class ApiEnvironmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ImageView rightIconImageView;

  @NonNull
  public final ImageView statusIndicatorImageView;

  @NonNull
  public final TextView tertiaryTextView;

  private ApiEnvironmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryTextView,
      @NonNull ImageView rightIconImageView, @NonNull ImageView statusIndicatorImageView,
      @NonNull TextView tertiaryTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryTextView = primaryTextView;
    this.rightIconImageView = rightIconImageView;
    this.statusIndicatorImageView = statusIndicatorImageView;
    this.tertiaryTextView = tertiaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the view itself
   * when attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static ApiEnvironmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.api_environment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiEnvironmentViewBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found; lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      TextView primaryTextView = rootView.findViewById(id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.rightIconImageView;
      ImageView rightIconImageView = rootView.findViewById(id);
      if (rightIconImageView == null) {
        break missingId;
      }

      id = R.id.statusIndicatorImageView;
      ImageView statusIndicatorImageView = rootView.findViewById(id);
      if (statusIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.tertiaryTextView;
      TextView tertiaryTextView = rootView.findViewById(id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ApiEnvironmentViewBinding((LinearLayout) rootView, contentLayout, primaryTextView,
          rightIconImageView, statusIndicatorImageView, tertiaryTextView);
    }
    // Turns the numeric ID into its resource name for the error message, so the missing view can
    // be read without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
