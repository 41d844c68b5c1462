/*
 * Converts a PayNowValidationError to and from an Android Parcel as two values: the description
 * string followed by the status code int. CREATOR reads them in that order and sets them on a new
 * instance, and writeToParcel writes them the same way.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayNowValidationError {
  static final Parcelable.Creator<PayNowValidationError> CREATOR
      = new Parcelable.Creator<PayNowValidationError>() {
    @Override
    public PayNowValidationError createFromParcel(Parcel parcel) {
      String description;
      int statusCode;
      // Description comes before statusCode here, the reverse of the response classes, so both
      // methods must keep this order.
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      statusCode = parcel.readInt();
      PayNowValidationError value = new PayNowValidationError();
      value.setDescription(description);
      value.setStatusCode(statusCode);
      return value;
    }

    @Override
    public PayNowValidationError[] newArray(int size) {
      return new PayNowValidationError[size];
    }
  };

  static void writeToParcel(PayNowValidationError value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    parcel.writeInt(value.getStatusCode());
  }
}
