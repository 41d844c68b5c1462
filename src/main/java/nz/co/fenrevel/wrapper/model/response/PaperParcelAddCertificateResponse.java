/*
 * Round-trips an AddCertificateResponse through a Parcel. The certificate id and success flag go
 * first as ints, then the description, request and error-description strings, then the
 * RequestError. writeToParcel fixes the order and CREATOR.createFromParcel reads in that same
 * order. Each value lands in the right setter only while both sequences match.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddCertificateResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddCertificateResponse> CREATOR =
      new Parcelable.Creator<AddCertificateResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddCertificateResponse createFromParcel(Parcel parcel) {
          // Both of the first two values are plain ints, so order alone tells them apart. If id 42
          // and success true are written as 42 then 1 but read in swapped order, the certificate
          // id becomes 1 and success becomes false, since 42 is not 1.
          int certificateId = parcel.readInt();
          boolean success = parcel.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AddCertificateResponse newObject = new AddCertificateResponse();
          newObject.setCertificateId(certificateId);
          newObject.setSuccess(success);
          newObject.setDescription(description);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddCertificateResponse[] newArray(int size) {
          return new AddCertificateResponse[size];
        }
      };

  static void writeToParcel(AddCertificateResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getCertificateId());
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
