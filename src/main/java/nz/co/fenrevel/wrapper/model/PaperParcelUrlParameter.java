/*
 * Converts a UrlParameter to and from a Parcel as two strings, key first and value second. The
 * read and write methods must change together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUrlParameter {

  static final Parcelable.Creator<UrlParameter> CREATOR = new Parcelable.Creator<UrlParameter>() {
    @Override public UrlParameter createFromParcel(android.os.Parcel in) {
      // The key is read before the value to match writeToParcel; reversing one side alone would
      // swap the two silently.
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new UrlParameter(
          key,
          value
      );
    }

    @Override public UrlParameter[] newArray(int size) {
      return new UrlParameter[size];
    }
  };

  static void writeToParcel(UrlParameter value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
  }
}
