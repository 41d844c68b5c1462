/*
 * Flattens a DeliveryAddressResponse into a Parcel and restores it, carrying an address id, a
 * success flag, a description, then the request, error description and RequestError in one fixed
 * order. createFromParcel reads into locals, then fills a fresh instance through setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDeliveryAddressResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<DeliveryAddressResponse> CREATOR =
      new Parcelable.Creator<DeliveryAddressResponse>() {
        public DeliveryAddressResponse createFromParcel(Parcel in) {

          // Written from getDeliveryAddressId and restored through setDeliveryAddressId, so this
          // local holds the first string in the parcel.
          String sAddressUniqueId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // A boolean read as an int and true only for 1. writeToParcel writes 1 for true and 0
          // for false.
          boolean bSuccess = in.readInt() == 1;
          String sDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          DeliveryAddressResponse result = new DeliveryAddressResponse();

          result.setDeliveryAddressId(sAddressUniqueId);
          result.setSuccess(bSuccess);
          result.setDescription(sDescription);
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public DeliveryAddressResponse[] newArray(int size) {
          return new DeliveryAddressResponse[size];
        }
      };

  static void writeToParcel(DeliveryAddressResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryAddressId(), dest, flags);

    dest.writeInt(value.isSuccess() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    // Written last and read last. Any new value for this type must be added after it in both
    // methods, or before it in both.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
