/*
 * Parcels StringFieldMetadata with maxLength first, followed by the inherited MetadataBase fields.
 * Reading constructs the object from maxLength alone and then assigns the inherited fields one by
 * one.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelStringFieldMetadata {
  static final Parcelable.Creator<StringFieldMetadata> CREATOR = new Parcelable.Creator<StringFieldMetadata>() {
    @Override public StringFieldMetadata createFromParcel(Parcel source) {
      // maxLength is read first because writeToParcel writes it before the base fields.
      int maxLength = source.readInt();
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean required = source.readInt() == 1;
      boolean readOnly = source.readInt() == 1;
      boolean unavailable = source.readInt() == 1;
      // The single-argument constructor sets only maxLength, so the inherited fields are filled in
      // on the lines below.
      StringFieldMetadata value = new StringFieldMetadata(maxLength);
      value.displayName = displayName;
      value.dataType = dataType;
      value.required = required;
      value.readOnly = readOnly;
      value.unavailable = unavailable;
      return value;
    }

    @Override public StringFieldMetadata[] newArray(int size) {
      return new StringFieldMetadata[size];
    }
  };

  /**
   * One int, two strings, then three flag ints; createFromParcel must read them in exactly this
   * sequence.
   */
  static void writeToParcel(StringFieldMetadata value, Parcel dest, int flags) {
    dest.writeInt(value.maxLength);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.dataType, dest, flags);
    dest.writeInt(value.required ? 1 : 0);
    dest.writeInt(value.readOnly ? 1 : 0);
    dest.writeInt(value.unavailable ? 1 : 0);
  }
}
