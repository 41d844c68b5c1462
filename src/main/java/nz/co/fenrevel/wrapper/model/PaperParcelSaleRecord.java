/*
 * Writes a SaleRecord's sold date and then its int sold price to a Parcel, and reads them back in
 * that same order into the SaleRecord constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelSaleRecord {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static void writeToParcel(SaleRecord value, Parcel dest, int flags) {
    // Unlike the Sale dates, this date goes straight through the serializable adapter with no
    // presence marker, and the reader mirrors that.
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getSoldDate(), dest, flags);
    dest.writeInt(value.getSoldPrice());
  }

  static final Parcelable.Creator<SaleRecord> CREATOR = new Parcelable.Creator<SaleRecord>() {
    @Override
    public SaleRecord createFromParcel(Parcel source) {
      Date soldDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      int soldPrice = source.readInt();

      return new SaleRecord(
        soldDate,
        soldPrice
      );
    }

    @Override
    public SaleRecord[] newArray(int size) {
      return new SaleRecord[size];
    }
  };
}
