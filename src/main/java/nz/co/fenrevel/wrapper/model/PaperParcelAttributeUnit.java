/*
 * Parcels an AttributeUnit as its display string followed by a nullable Double multiplier. It is
 * restored by reading the same two values into a fresh instance's fields.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.internal.Utils;

final class PaperParcelAttributeUnit {

  @SuppressWarnings("unused")
  static final Creator<AttributeUnit> CREATOR = new Creator<AttributeUnit>() {
    @Override public AttributeUnit createFromParcel(Parcel source) {
      String display = STRING_ADAPTER.readFromParcel(source);
      // multiplier is a Double, not a double, so readNullable keeps a null multiplier as null
      // rather than 0.0. It must stay paired with writeNullable on the write side.
      Double multiplier = Utils.readNullable(source, DOUBLE_ADAPTER);
      AttributeUnit unit = new AttributeUnit();
      unit.display = display;
      unit.multiplier = multiplier;
      return unit;
    }

    @Override public AttributeUnit[] newArray(int size) {
      return new AttributeUnit[size];
    }
  };

  static void writeToParcel(AttributeUnit value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.display, dest, flags);
    Utils.writeNullable(value.multiplier, dest, flags, DOUBLE_ADAPTER);
  }
}
