/*
 * Writes and reads ErrorData to and from a Parcel as two strings, name then value, using the same
 * static string adapter for both.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelErrorData {

  static final Parcelable.Creator<ErrorData> CREATOR
      = new Parcelable.Creator<ErrorData>() {
    @Override
    public ErrorData createFromParcel(Parcel source) {
      TypeAdapter<String> adapter = StaticAdapters.STRING_ADAPTER;
      String name;
      String value;
      // The read order must match writeToParcel, name first and then value. A Parcel carries no
      // field names, so reversing either side would swap the fields.
      name = adapter.readFromParcel(source);
      value = adapter.readFromParcel(source);

      ErrorData target = new ErrorData();
      target.name = name;
      target.value = value;
      return target;
    }

    @Override
    public ErrorData[] newArray(int size) {
      return new ErrorData[size];
    }
  };

  static void writeToParcel(ErrorData value, Parcel dest, int flags) {
    TypeAdapter<String> adapter = StaticAdapters.STRING_ADAPTER;
    adapter.writeToParcel(value.name, dest, flags);
    adapter.writeToParcel(value.value, dest, flags);
  }
}
