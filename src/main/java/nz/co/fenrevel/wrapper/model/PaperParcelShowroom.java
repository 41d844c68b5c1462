/*
 * Parcels a Showroom as an int id followed by four strings: url, logo, banner and background
 * colour. writeToParcel writes them in that order, and CREATOR reads them back in the same order
 * and passes them by position to the five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelShowroom {
  static final Parcelable.Creator<Showroom> CREATOR =
      new Parcelable.Creator<Showroom>() {
        @Override
        public Showroom createFromParcel(Parcel source) {
          int id = source.readInt();
          String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String banner = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String backgroundColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // All four strings share a type, so only the positional order here keeps, for example,
          // the logo and banner from trading places.
          return new Showroom(
              id,
              url,
              logo,
              banner,
              backgroundColour
          );
        }

        @Override
        public Showroom[] newArray(int size) {
          return new Showroom[size];
        }
      };

  static void writeToParcel(Showroom value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBanner(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBackgroundColour(), dest, flags);
  }
}
