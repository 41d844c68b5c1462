/*
 * Writes a SalaryValue to a Parcel as its label string followed by its int value, and passes both
 * back in that order to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSalaryValue {
  static final Parcelable.Creator<SalaryValue> CREATOR = new Parcelable.Creator<SalaryValue>() {
    @Override
    public SalaryValue createFromParcel(Parcel source) {
      return new SalaryValue(
          StaticAdapters.STRING_ADAPTER.readFromParcel(source),
          source.readInt());
    }

    @Override
    public SalaryValue[] newArray(int size) {
      return new SalaryValue[size];
    }
  };

  /**
   * The label must be written before the value to match the argument order read in
   * createFromParcel.
   */
  static void writeToParcel(SalaryValue value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    dest.writeInt(value.getValue());
  }
}
