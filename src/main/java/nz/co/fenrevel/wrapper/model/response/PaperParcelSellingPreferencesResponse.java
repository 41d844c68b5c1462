/*
 * Converts a SellingPreferencesResponse to and from an Android Parcel. writeToParcel reads four
 * values through getters and writes them in order. CREATOR reads them back in that order and
 * passes them straight to the four-argument constructor. The read order, the write order and the
 * constructor's argument order must therefore all agree.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.SellingPreferencesPickUpLocation;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all") final class PaperParcelSellingPreferencesResponse {
  static final TypeAdapter<SellingPreferencesPickUpLocation> SELLING_PREFERENCES_PICK_UP_LOCATION_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<SellingPreferencesPickUpLocation>(null);

  static final Parcelable.Creator<SellingPreferencesResponse> CREATOR = new Parcelable.Creator<SellingPreferencesResponse>() {
    @Override
    public SellingPreferencesResponse createFromParcel(Parcel source) {
      boolean onlyAuthenticatedMembersCanBid = source.readInt() == 1;
      // donationRecipient is a boxed Integer read through readNullable, which pairs with
      // writeNullable on the write side. This lets a missing recipient come back as null rather
      // than as a number.
      Integer donationRecipient = paperparcel.internal.Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      boolean showPickUpLocation = source.readInt() == 1;
      SellingPreferencesPickUpLocation pickUpLocation = SELLING_PREFERENCES_PICK_UP_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      return new SellingPreferencesResponse(onlyAuthenticatedMembersCanBid, donationRecipient, showPickUpLocation, pickUpLocation);
    }

    @Override
    public SellingPreferencesResponse[] newArray(int size) {
      return new SellingPreferencesResponse[size];
    }
  };

  static void writeToParcel(SellingPreferencesResponse $this, Parcel dest, int flags) {
    // Writes 1 for true and 0 for false; the read side treats only 1 as true.
    dest.writeInt($this.getOnlyAuthenticatedMembersCanBid() ? 1 : 0);
    paperparcel.internal.Utils.writeNullable($this.getDonationRecipient(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt($this.getShowPickUpLocation() ? 1 : 0);
    SELLING_PREFERENCES_PICK_UP_LOCATION_PARCELABLE_ADAPTER.writeToParcel($this.getPickUpLocation(), dest, flags);
  }
}
