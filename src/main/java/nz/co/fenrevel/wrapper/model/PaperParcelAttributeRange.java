/*
 * Moves an AttributeRange through a Parcel as two strings, lower then upper. They are read back in
 * the same order and assigned to the fields directly rather than through setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelAttributeRange {

  @SuppressWarnings("unused")
  static final Creator<AttributeRange> CREATOR = new Creator<AttributeRange>() {
    @Override public AttributeRange createFromParcel(Parcel source) {
      String lower = STRING_ADAPTER.readFromParcel(source);
      String upper = STRING_ADAPTER.readFromParcel(source);
      AttributeRange range = new AttributeRange();
      // Both bounds are strings, so a swapped read order would not fail but would invert the
      // range.
      range.lower = lower;
      range.upper = upper;
      return range;
    }

    @Override public AttributeRange[] newArray(int size) {
      return new AttributeRange[size];
    }
  };

  static void writeToParcel(AttributeRange value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.lower, dest, flags);
    STRING_ADAPTER.writeToParcel(value.upper, dest, flags);
  }
}
