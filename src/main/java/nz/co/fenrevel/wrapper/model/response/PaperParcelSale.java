/*
 * Writes a Sale to a Parcel as its int sold price followed by its sold date. The date is carried
 * through Java serialization rather than a Parcel primitive.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelSale {
  /**
   * SerializableAdapter stores the Date as a serialized object, so reading it back deserializes a
   * new Date instance.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  static final Parcelable.Creator<Sale> CREATOR = new Parcelable.Creator<Sale>() {
    @Override
    public Sale createFromParcel(Parcel source) {
      // Constructor arguments come in write order: price first, then date.
      return new Sale(
          source.readInt(),
          DATE_SERIALIZABLE_ADAPTER.readFromParcel(source));
    }

    @Override
    public Sale[] newArray(int size) {
      return new Sale[size];
    }
  };

  static void writeToParcel(Sale value, Parcel dest, int flags) {
    dest.writeInt(value.getSoldPrice());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getSoldDate(), dest, flags);
  }
}
