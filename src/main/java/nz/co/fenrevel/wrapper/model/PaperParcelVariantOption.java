/*
 * Converts a VariantOption to and from a Parcel as two strings, name then value. The read and
 * write methods keep that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVariantOption {

  static final Parcelable.Creator<VariantOption> CREATOR = new Parcelable.Creator<VariantOption>() {
    @Override public VariantOption createFromParcel(android.os.Parcel in) {
      // Name is read before value to match writeToParcel; since both are strings, a mismatch would
      // swap them without any error.
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new VariantOption(
          name,
          value
      );
    }

    @Override public VariantOption[] newArray(int size) {
      return new VariantOption[size];
    }
  };

  static void writeToParcel(VariantOption value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
  }
}
