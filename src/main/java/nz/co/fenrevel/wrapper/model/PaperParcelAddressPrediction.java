/*
 * Writes an AddressPrediction to a Parcel as its id then its description. It is rebuilt by reading
 * the two strings in that same order into the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelAddressPrediction {

  @SuppressWarnings("unused")
  static final Creator<AddressPrediction> CREATOR = new Creator<AddressPrediction>() {
    @Override public AddressPrediction createFromParcel(Parcel source) {
      String id = STRING_ADAPTER.readFromParcel(source);
      String description = STRING_ADAPTER.readFromParcel(source);
      // Both values are strings, so swapping the two reads would still type-check but would
      // silently exchange id and description.
      return new AddressPrediction(id, description);
    }

    @Override public AddressPrediction[] newArray(int size) {
      return new AddressPrediction[size];
    }
  };

  static void writeToParcel(AddressPrediction value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}
