/*
 * Serialises a FixedPriceOfferResponse to a Parcel and back: an optional Integer purchase id, a
 * success flag, a description, then the request, error description and RequestError. Values are
 * read in write order into locals and then applied through setters on a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFixedPriceOfferResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FixedPriceOfferResponse> CREATOR =
      new Parcelable.Creator<FixedPriceOfferResponse>() {
        public FixedPriceOfferResponse createFromParcel(Parcel in) {

          // The purchase id is a boxed Integer read through readNullable with the integer adapter.
          // A missing id comes back as null rather than 0, which keeps "no purchase id" distinct
          // from a purchase id of 0.
          Integer mPurchaseId = Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER);

          boolean bSuccess = in.readInt() == 1;

          String sDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          FixedPriceOfferResponse result = new FixedPriceOfferResponse();
          result.setPurchaseId(mPurchaseId);
          result.setSuccess(bSuccess);
          result.setDescription(sDescription);
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public FixedPriceOfferResponse[] newArray(int size) {
          return new FixedPriceOfferResponse[size];
        }
      };

  static void writeToParcel(FixedPriceOfferResponse value, Parcel dest, int flags) {
    // Must stay paired with the readNullable call in createFromParcel. Writing a bare int here
    // would drop the null marker and misalign every later value.
    Utils.writeNullable(value.getPurchaseId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);

    dest.writeInt(value.isSuccess() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
