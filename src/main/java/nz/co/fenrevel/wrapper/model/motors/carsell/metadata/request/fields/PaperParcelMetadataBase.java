/*
 * Writes MetadataBase to a Parcel as two strings followed by three ints, and reads the same
 * sequence back into a new instance through its five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMetadataBase {

  static final Parcelable.Creator<MetadataBase> CREATOR = new Parcelable.Creator<MetadataBase>() {
    @Override public MetadataBase createFromParcel(Parcel source) {
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans are stored as ints: writeToParcel writes 1 for true and 0 for false, and any
      // value other than 1 reads back as false.
      boolean required = source.readInt() == 1;
      boolean readOnly = source.readInt() == 1;
      boolean unavailable = source.readInt() == 1;
      return new MetadataBase(displayName, dataType, required, readOnly, unavailable);
    }

    @Override public MetadataBase[] newArray(int size) {
      return new MetadataBase[size];
    }
  };

  /**
   * The write order here must stay identical to the read order in createFromParcel, or every later
   * field is read from the wrong bytes.
   */
  static void writeToParcel(MetadataBase value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.dataType, dest, flags);
    dest.writeInt(value.required ? 1 : 0);
    dest.writeInt(value.readOnly ? 1 : 0);
    dest.writeInt(value.unavailable ? 1 : 0);
  }
}
