/*
 * Writes the first, middle and last name strings of a FullName to a Parcel in that order, and
 * reads them back in the same order for the three-argument constructor. All three are strings, so
 * swapping any two calls on one side would silently swap name parts.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelFullName {
  static final Parcelable.Creator<FullName> CREATOR = new Parcelable.Creator<FullName>() {
    @Override
    public FullName createFromParcel(Parcel source) {
      String firstName = STRING_ADAPTER.readFromParcel(source);
      String middleNames = STRING_ADAPTER.readFromParcel(source);
      String lastName = STRING_ADAPTER.readFromParcel(source);
      return new FullName(firstName, middleNames, lastName);
    }

    @Override
    public FullName[] newArray(int size) {
      return new FullName[size];
    }
  };
  static void writeToParcel(FullName value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMiddleNames(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
  }
}
