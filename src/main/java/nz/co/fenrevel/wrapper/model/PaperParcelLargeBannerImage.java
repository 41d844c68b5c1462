/*
 * Writes a LargeBannerImage to a Parcel as four strings: small, medium, large and extra large.
 * CREATOR reads them back in exactly that order into the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLargeBannerImage {

  static final Parcelable.Creator<LargeBannerImage> CREATOR =
      new Parcelable.Creator<LargeBannerImage>() {
    @Override
    public LargeBannerImage createFromParcel(android.os.Parcel parcel) {
      // All four fields share one type, so reordering one side would not fail. It would silently
      // swap image sizes; for example, small would receive the medium string.
      String small = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String medium = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String large = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String xLarge = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new LargeBannerImage(small, medium, large, xLarge);
    }

    @Override
    public LargeBannerImage[] newArray(int size) {
      return new LargeBannerImage[size];
    }
  };

  static void writeToParcel(LargeBannerImage value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSmall(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMedium(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLarge(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getXLarge(), dest, flags);
  }
}
