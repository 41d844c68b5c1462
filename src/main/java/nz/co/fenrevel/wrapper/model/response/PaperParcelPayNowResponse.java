/*
 * Converts a PayNowResponse to and from an Android Parcel. writeToParcel writes eight values in a
 * fixed order. CREATOR reads them back in the same order into locals, then creates the response
 * with its no-argument constructor and applies setters. Nested objects go through the static
 * adapters: each validation error uses its own Parcelable adapter inside a list adapter, and the
 * listing and request error each have a single-object adapter.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPayNowResponse {
  static final TypeAdapter<PayNowValidationError> PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<PayNowValidationError>(null);

  /**
   * Wraps the element adapter above, so each PayNowValidationError in the list is read and written
   * through its own Parcelable form.
   */
  static final TypeAdapter<List<PayNowValidationError>> PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER = new ListAdapter<PayNowValidationError>(PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER);

  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter<Listing>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<PayNowResponse> CREATOR
      = new Parcelable.Creator<PayNowResponse>() {
    @Override
    public PayNowResponse createFromParcel(Parcel parcel) {
      int statusCode;
      List<PayNowValidationError> validationErrors;
      Listing listing;
      boolean success;
      String description;
      String request;
      String errorDescription;
      RequestError error;
      // The reads mirror writeToParcel field for field: statusCode comes first and the
      // RequestError last.
      statusCode = parcel.readInt();
      // Paired with Utils.writeNullable on the write side; changing one without the other breaks
      // every later read.
      validationErrors = Utils.readNullable(parcel, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
      listing = LISTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // Only a stored 1 reads back as true; writeToParcel stores 1 for true and 0 for false.
      success = (parcel.readInt() == 1);
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      PayNowResponse value = new PayNowResponse();
      value.setStatusCode(statusCode);
      value.setValidationErrors(validationErrors);
      value.setListing(listing);
      value.setSuccess(success);
      value.setDescription(description);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public PayNowResponse[] newArray(int size) {
      return new PayNowResponse[size];
    }
  };

  /**
   * Writes the eight values in the order createFromParcel expects, passing flags through to every
   * adapter.
   */
  static void writeToParcel(PayNowResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getStatusCode());
    Utils.writeNullable(value.getValidationErrors(), parcel, flags, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
    LISTING_PARCELABLE_ADAPTER.writeToParcel(value.getListing(), parcel, flags);
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
