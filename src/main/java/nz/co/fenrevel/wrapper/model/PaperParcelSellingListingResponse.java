/*
 * Serializes a SellingListingResponse into an Android Parcel and rebuilds it from one.
 * writeToParcel writes nine values in a fixed sequence, and CREATOR reads them back in the same
 * sequence. The two static adapters handle the nested MemberLedger and RequestError objects, and
 * both directions use them. Reading creates an empty response and fills it through setters, so
 * only the order of the reads has to match the writes; the order of the setter calls does not.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSellingListingResponse {
  /**
   * Adapter for the nested fee ledger. The same instance is used for writing and reading, so both
   * sides encode the ledger the same way.
   */
  static final TypeAdapter<MemberLedger> MEMBER_LEDGER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MemberLedger>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<SellingListingResponse> CREATOR =
      new Parcelable.Creator<SellingListingResponse>() {
        @Override
        public SellingListingResponse createFromParcel(Parcel source) {
          String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          double totalCost = source.readDouble();
          // Booleans travel as ints: writeToParcel stores 1 for true and 0 for false, and only a
          // stored 1 reads back as true.
          boolean insufficientBalance = source.readInt() == 1;
          MemberLedger feeItems = MEMBER_LEDGER_PARCELABLE_ADAPTER.readFromParcel(source);
          boolean success = source.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          // All nine reads finish before the object is created. Reordering a read would shift
          // every later value; for example, the double cost would be read from a string's bytes.
          SellingListingResponse value = new SellingListingResponse();
          value.setListingId(listingId);
          value.setTotalCost(totalCost);
          value.setInsufficientBalance(insufficientBalance);
          value.setFeeItems(feeItems);
          value.setSuccess(success);
          value.setDescription(description);
          value.setRequest(request);
          value.setErrorDescription(errorDescription);
          value.setError(error);
          return value;
        }

        // Parcelable.Creator requires newArray, which returns an array of the requested size with
        // every slot null.
        @Override
        public SellingListingResponse[] newArray(int size) {
          return new SellingListingResponse[size];
        }
      };

  /**
   * Writes in the same order that createFromParcel reads. Any added field needs a matching read at
   * the same position.
   */
  static void writeToParcel(SellingListingResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    dest.writeDouble(value.getTotalCost());
    dest.writeInt(value.isInsufficientBalance() ? 1 : 0);
    MEMBER_LEDGER_PARCELABLE_ADAPTER.writeToParcel(value.getFeeItems(), dest, flags);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
