/*
 * Writes and reads a HomeFeedPromotion as three strings in a fixed order: title, image URL, then
 * action URL. createFromParcel must consume them in exactly the order writeToParcel emits them,
 * because a Parcel carries no field names. Swapping two lines on one side only would silently
 * exchange the values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelHomeFeedPromotion {
  static final Parcelable.Creator<HomeFeedPromotion> CREATOR = new Parcelable.Creator<HomeFeedPromotion>() {
    @Override
    public HomeFeedPromotion createFromParcel(Parcel source) {
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String actionUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new HomeFeedPromotion(title, imageUrl, actionUrl);
    }

    @Override
    public HomeFeedPromotion[] newArray(int size) {
      return new HomeFeedPromotion[size];
    }
  };

  static void writeToParcel(HomeFeedPromotion value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getActionUrl(), dest, flags);
  }
}
