/*
 * Converts a PayNowInstantResponse to and from an Android Parcel. writeToParcel writes nine
 * values: purchase id, status code, validation errors, listing, success flag, description,
 * request, error description and error. createFromParcel reads them in exactly that sequence and
 * assigns each through a setter on a new instance. The static adapters for validation errors,
 * their list, the listing and the RequestError are built once and shared by both directions.
 * Because a Parcel is positional, inserting, removing or reordering a value on one side breaks
 * every later read unless the other side changes too.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPayNowInstantResponse {

  static final TypeAdapter<PayNowValidationError> PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<java.util.List<PayNowValidationError>> PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER
      = new ListAdapter(PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER);

  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<PayNowInstantResponse> CREATOR
      = new Parcelable.Creator<PayNowInstantResponse>() {
    @Override public PayNowInstantResponse createFromParcel(Parcel source) {
      String __purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // statusCode is a raw int with no null marker. Its place between the purchase id and the
      // validation errors is part of the format.
      int _statusCode = source.readInt();
      // The validation errors are read with Utils.readNullable, matching the Utils.writeNullable
      // call in writeToParcel.
      java.util.List<PayNowValidationError> _validationErrors = Utils.readNullable(source, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
      Listing _listing = LISTING_PARCELABLE_ADAPTER.readFromParcel(source);
      // The success flag is an int: 1 reads as true and anything else as false.
      boolean __success = source.readInt() == 1;
      String __description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      PayNowInstantResponse value = new PayNowInstantResponse();
      value.setPurchaseId(__purchaseId);
      value.setStatusCode(_statusCode);
      value.setValidationErrors(_validationErrors);
      value.setListing(_listing);
      value.setSuccess(__success);
      value.setDescription(__description);
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public PayNowInstantResponse[] newArray(int size) {
      return new PayNowInstantResponse[size];
    }
  };

  /**
   * The write order here defines the layout that createFromParcel expects: purchase id, status
   * code, validation errors, listing, success, description, request, error description, error.
   */
  static void writeToParcel(PayNowInstantResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    dest.writeInt(value.getStatusCode());
    Utils.writeNullable(value.getValidationErrors(), dest, flags, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
    // The listing is written directly through its parcelable adapter without a Utils nullable
    // wrapper, and the read side mirrors that.
    LISTING_PARCELABLE_ADAPTER.writeToParcel(value.getListing(), dest, flags);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
