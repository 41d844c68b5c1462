/*
 * Converts PhoneNumber to and from a Parcel as two strings, prefix then number, and rebuilds it
 * through its two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPhoneNumber {

  static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
    @Override
    public PhoneNumber createFromParcel(android.os.Parcel source) {
      String prefix;
      String number;
      prefix = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both fields are strings, so swapping these two reads would still succeed but would put the
      // number into the prefix and the prefix into the number.
      number = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new PhoneNumber(prefix, number);
    }

    @Override
    public PhoneNumber[] newArray(int size) {
      return new PhoneNumber[size];
    }
  };

  static void writeToParcel(PhoneNumber value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrefix(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumber(), dest, flags);
  }
}
