/*
 * Parcels a ListingOpenHome as its two dates, start then end. Each date is passed through Java
 * serialization by a SerializableAdapter and wrapped with the Utils nullable helpers.
 * createFromParcel reads them back in the same order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelListingOpenHome {
  /**
   * One adapter instance serves both the start and end fields.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final Creator<ListingOpenHome> CREATOR = new Creator<ListingOpenHome>() {
    @Override public ListingOpenHome createFromParcel(Parcel parcel) {
      Date start = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      Date end = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      ListingOpenHome value = new ListingOpenHome();
      value.setStart(start);
      value.setEnd(end);
      return value;
    }

    @Override public ListingOpenHome[] newArray(int size) {
      return new ListingOpenHome[size];
    }
  };

  static void writeToParcel(ListingOpenHome value, Parcel dest, int flags) {
    Utils.writeNullable(value.getStart(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEnd(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
