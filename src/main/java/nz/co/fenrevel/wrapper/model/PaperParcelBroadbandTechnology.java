/*
 * Parcels a BroadbandTechnology as three strings followed by four nullable Doubles. It is rebuilt
 * by reading the seven values back in the same order and handing them to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.internal.Utils;

final class PaperParcelBroadbandTechnology {

  @SuppressWarnings("unused")
  static final Creator<BroadbandTechnology> CREATOR = new Creator<BroadbandTechnology>() {
    @Override public BroadbandTechnology createFromParcel(Parcel source) {
      String name = STRING_ADAPTER.readFromParcel(source);
      String availability = STRING_ADAPTER.readFromParcel(source);
      String completion = STRING_ADAPTER.readFromParcel(source);
      // The four speed values are Double rather than double, so readNullable keeps a null speed as
      // null instead of 0.0. Their order, maxDown, maxUp, minDown, minUp, must match the writes in
      // writeToParcel.
      Double maxDown = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double maxUp = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double minDown = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double minUp = Utils.readNullable(source, DOUBLE_ADAPTER);
      // All four Doubles share a type, so swapping, for example, maxUp and minDown would still
      // compile. Their values would then be exchanged after every round trip.
      return new BroadbandTechnology(name, availability, completion, maxDown, maxUp, minDown,
          minUp);
    }

    @Override public BroadbandTechnology[] newArray(int size) {
      return new BroadbandTechnology[size];
    }
  };

  static void writeToParcel(BroadbandTechnology value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAvailability(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCompletion(), dest, flags);
    Utils.writeNullable(value.getMaxDown(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaxUp(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinDown(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinUp(), dest, flags, DOUBLE_ADAPTER);
  }
}
