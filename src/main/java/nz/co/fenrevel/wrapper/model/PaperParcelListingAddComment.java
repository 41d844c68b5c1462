/*
 * Serialises a ListingAddComment into a Parcel as the comment, firearms licence, licence holder
 * and over-18 flag. On reading, it builds an empty instance with the no-argument constructor and
 * fills it through setters. The holder is a nested FullName handled by a parcelable adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelListingAddComment {

  static final TypeAdapter<FullName> FULL_NAME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FullName>(null);

  static final Parcelable.Creator<ListingAddComment> CREATOR =
      new Parcelable.Creator<ListingAddComment>() {
    @Override
    public ListingAddComment createFromParcel(android.os.Parcel parcel) {
      String comment = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String firearmsLicence = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      FullName firearmsLicenceHolder = FULL_NAME_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The flag travels as an int: writeToParcel emits 1 for true and 0 for false. Any value
      // other than 1 reads back as false.
      boolean isBuyerOlderThan18 = parcel.readInt() == 1;
      ListingAddComment value = new ListingAddComment();
      value.setComment(comment);
      value.setFirearmsLicence(firearmsLicence);
      value.setFirearmsLicenceHolder(firearmsLicenceHolder);
      value.setBuyerOlderThan18(isBuyerOlderThan18);
      return value;
    }

    @Override
    public ListingAddComment[] newArray(int size) {
      return new ListingAddComment[size];
    }
  };

  static void writeToParcel(ListingAddComment value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirearmsLicence(), dest, flags);
    FULL_NAME_PARCELABLE_ADAPTER.writeToParcel(value.getFirearmsLicenceHolder(), dest, flags);
    dest.writeInt(value.isBuyerOlderThan18() ? 1 : 0);
  }
}
