/*
 * Parcels a StorePage as two strings, heading then text. createFromParcel reads them back into a
 * new StorePage through its setters in that same order, so changing the order on only one side
 * swaps the two values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelStorePage {
  static final Parcelable.Creator<StorePage> CREATOR = new Parcelable.Creator<StorePage>() {
    public StorePage createFromParcel(Parcel source) {
        StorePage target = new StorePage();

        target.setHeading(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setText(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        return target;
    }

    public StorePage[] newArray(int size) {
      return new StorePage[size];
    }
  };

  static void writeToParcel(StorePage value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeading(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
  }
}
