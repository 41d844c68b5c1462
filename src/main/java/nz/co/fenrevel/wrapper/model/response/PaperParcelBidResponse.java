/*
 * Converts a BidResponse to and from an Android Parcel. writeToParcel appends eleven values in a
 * fixed sequence. CREATOR.createFromParcel reads them back in that same sequence, then fills an
 * empty BidResponse through its setters. The two static adapters are shared by both directions for
 * the nested listing and error objects.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelBidResponse {
  /**
   * Adapter for the nested listing. Both directions wrap it in Utils.readNullable and
   * writeNullable, so a response without a listing comes back with a null listing.
   */
  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter<Listing>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  /**
   * Android calls createFromParcel with the parcel positioned at the first value writeToParcel
   * wrote. Each read consumes exactly one write, so swapping two int reads such as isTooHigh and
   * isTooLow would silently exchange their values. Moving the double would shift every later read
   * onto the wrong bytes.
   */
  static final Parcelable.Creator<BidResponse> CREATOR = new Parcelable.Creator<BidResponse>() {
    @Override
    public BidResponse createFromParcel(Parcel source) {
      // Booleans travel as ints: true is written as 1, and only 1 reads back as true; 0 or any
      // other int gives false.
      boolean isTooHigh = source.readInt() == 1;
      boolean isTooLow = source.readInt() == 1;
      boolean isReserveMet = source.readInt() == 1;
      // minimumNextBid is the only double here and must stay paired with writeDouble, since
      // readFloat would consume only four of its eight bytes.
      double minimumNextBid = source.readDouble();
      int statusCode = source.readInt();
      Listing listing = Utils.readNullable(source, LISTING_PARCELABLE_ADAPTER);
      boolean success = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The object is created empty and populated through setters, so BidResponse needs a
      // no-argument constructor and a setter for every value read above.
      BidResponse value = new BidResponse();
      value.setIsTooHigh(isTooHigh);
      value.setIsTooLow(isTooLow);
      value.setIsReserveMet(isReserveMet);
      value.setMinimumNextBid(minimumNextBid);
      value.setStatusCode(statusCode);
      value.setListing(listing);
      value.setSuccess(success);
      value.setDescription(description);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public BidResponse[] newArray(int size) {
      return new BidResponse[size];
    }
  };

  /**
   * Writes in the order createFromParcel reads, and flags is forwarded unchanged to the nested
   * adapters. Adding a field means adding one write here and the matching read at the same
   * position there.
   */
  static void writeToParcel(BidResponse value, Parcel dest, int flags) {
    dest.writeInt(value.isTooHigh() ? 1 : 0);
    dest.writeInt(value.isTooLow() ? 1 : 0);
    dest.writeInt(value.isReserveMet() ? 1 : 0);
    dest.writeDouble(value.getMinimumNextBid());
    dest.writeInt(value.getStatusCode());
    Utils.writeNullable(value.getListing(), dest, flags, LISTING_PARCELABLE_ADAPTER);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
