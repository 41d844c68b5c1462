/*
 * Gets Glide's request manager for a context, cast to GlideRequests, and throws ClassCastException
 * if the manager is of another type.
 */
package nz.co.fenrevel.jobs;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
