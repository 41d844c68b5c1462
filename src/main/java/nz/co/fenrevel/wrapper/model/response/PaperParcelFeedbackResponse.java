/*
 * Writes a FeedbackResponse into a Parcel and reads it back: an int status code, a double feedback
 * id, a success flag, a description, then the request, error description and RequestError. Both
 * directions use the same fixed order, and the object is rebuilt through its no-argument
 * constructor and setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFeedbackResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FeedbackResponse> CREATOR =
      new Parcelable.Creator<FeedbackResponse>() {
        public FeedbackResponse createFromParcel(Parcel in) {

          int iStatusCode = in.readInt();

          // The feedback id travels as a double through writeDouble and readDouble, so a value
          // such as 1234567.0 comes back bit for bit. It must stay a double on both sides, or
          // every later read shifts.
          double dFeedbackId = in.readDouble();

          // Stored as 1 or 0; any other int read here counts as false.
          boolean bSuccess = in.readInt() == 1;

          String sDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          FeedbackResponse result = new FeedbackResponse();
          result.setStatusCode(iStatusCode);
          result.setFeedbackId(dFeedbackId);
          result.setSuccess(bSuccess);
          result.setDescription(sDescription);
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public FeedbackResponse[] newArray(int size) {
          return new FeedbackResponse[size];
        }
      };

  static void writeToParcel(FeedbackResponse value, Parcel dest, int flags) {
    dest.writeInt(value.getStatusCode());

    dest.writeDouble(value.getFeedbackId());

    dest.writeInt(value.isSuccess() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
