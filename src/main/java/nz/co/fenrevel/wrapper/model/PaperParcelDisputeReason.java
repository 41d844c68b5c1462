/*
 * Parcels a DisputeReason as an int id followed by a description string, and reads them back in
 * that order into setters on a new DisputeReason.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDisputeReason {

  static final Parcelable.Creator<DisputeReason> CREATOR = new Parcelable.Creator<DisputeReason>() {
    @Override
    public DisputeReason createFromParcel(Parcel source) {
      DisputeReason value = new DisputeReason();
      // The id is an int and is read before the string, matching the order in writeToParcel.
      value.setId(source.readInt());
      value.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override
    public DisputeReason[] newArray(int size) {
      return new DisputeReason[size];
    }
  };

  static void writeToParcel(DisputeReason value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}
