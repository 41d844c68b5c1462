/*
 * Parcels an UnknownCollection as its title string followed by its insertion index, and rebuilds
 * it by reading those two values in the same order.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUnknownCollection {
  static final Parcelable.Creator<UnknownCollection> CREATOR = new Parcelable.Creator<UnknownCollection>() {
    @Override public UnknownCollection createFromParcel(Parcel in) {
      final String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final int insertionIndex = in.readInt();
      return new UnknownCollection(title, insertionIndex);
    }

    @Override public UnknownCollection[] newArray(int size) {
      return new UnknownCollection[size];
    }
  };

  static void writeToParcel(UnknownCollection value, Parcel dest, int flags) {
    // UnknownCollection declares no item field, so only the two base-class values are written and
    // no list adapter is needed.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getInsertionIndex());
  }
}
