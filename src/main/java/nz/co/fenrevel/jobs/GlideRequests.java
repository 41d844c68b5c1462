/*
 * Request manager whose builders are GlideRequest objects and which stores its options as
 * GlideOptions. GlideApp.with() casts Glide's manager to this type, so Glide has to be set up to
 * create this class.
 */
package nz.co.fenrevel.jobs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Glide's asBitmap(), asDrawable() and load() reach the builder through as(), so this override
   * is what makes their results GlideRequest objects and lets those methods simply cast.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<Drawable> load(String url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * Sets global Glide request options, wrapping them in {@link GlideOptions}
   * if they aren't already an instance of it.
   */
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // apply() copies the settings of toSet into a fresh GlideOptions and leaves the caller's
      // object unchanged.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
