/*
 * Writes a DeferredPaymentResponse to a Parcel and reads it back in the same order: token,
 * checkout URL, success flag, description, then the request string, error description and
 * RequestError. The token and checkout URL are handed to the constructor, and the remaining values
 * are applied through setters afterward.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDeferredPaymentResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<DeferredPaymentResponse> CREATOR =
      new Parcelable.Creator<DeferredPaymentResponse>() {
        public DeferredPaymentResponse createFromParcel(Parcel in) {

          // These two strings must be read before the object can exist, because the constructor
          // takes them. They still sit in the parcel at the positions of the first two writes in
          // writeToParcel.
          String sToken = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String sCheckoutUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Only an int of exactly 1 yields true, matching the 1 or 0 written by writeToParcel.
          boolean bSuccess = in.readInt() == 1;
          String sDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          DeferredPaymentResponse result = new DeferredPaymentResponse(sToken, sCheckoutUrl);

          result.setSuccess(bSuccess);
          result.setDescription(sDescription);
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public DeferredPaymentResponse[] newArray(int size) {
          return new DeferredPaymentResponse[size];
        }
      };

  static void writeToParcel(DeferredPaymentResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getToken(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCheckoutUrl(), dest, flags);

    dest.writeInt(value.isSuccess() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    // The request, error description and error close the parcel in this order, and
    // createFromParcel reads them last in the same order.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
