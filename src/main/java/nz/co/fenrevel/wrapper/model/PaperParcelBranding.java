/*
 * Round-trips a Branding through a Parcel as six strings: two logos, three colours and a banner
 * URL. createFromParcel reads them in the order writeToParcel writes them. It then passes them by
 * position to the six-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelBranding {

  @SuppressWarnings("unused")
  static final Creator<Branding> CREATOR = new Creator<Branding>() {
    @Override public Branding createFromParcel(Parcel source) {
      String largeSquareLogo = STRING_ADAPTER.readFromParcel(source);
      String largeWideLogo = STRING_ADAPTER.readFromParcel(source);
      String backgroundColor = STRING_ADAPTER.readFromParcel(source);
      String textColor = STRING_ADAPTER.readFromParcel(source);
      String strokeColor = STRING_ADAPTER.readFromParcel(source);
      String largeBannerURL = STRING_ADAPTER.readFromParcel(source);
      // All six arguments are strings, so a misordered argument still compiles. The order here
      // must match both the reads above and the constructor's parameter list.
      return new Branding(
          largeSquareLogo,
          largeWideLogo,
          backgroundColor,
          textColor,
          strokeColor,
          largeBannerURL);
    }

    @Override public Branding[] newArray(int size) {
      return new Branding[size];
    }
  };

  static void writeToParcel(Branding value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getLargeSquareLogo(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLargeWideLogo(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBackgroundColor(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTextColor(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getStrokeColor(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLargeBannerURL(), dest, flags);
  }
}
