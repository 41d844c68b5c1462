/*
 * Parcels an ApplyAddressVerificationCodeRequest as a single string: writeToParcel writes the
 * address verification code, and the CREATOR reads it back and passes it to the one-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelApplyAddressVerificationCodeRequest {
  static final Parcelable.Creator<ApplyAddressVerificationCodeRequest> CREATOR = new Parcelable.Creator<ApplyAddressVerificationCodeRequest>() {
    @Override public ApplyAddressVerificationCodeRequest createFromParcel(Parcel source) {
      String addressVerificationCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new ApplyAddressVerificationCodeRequest(
        addressVerificationCode
      );
    }

    // Android uses this when unparcelling arrays; it only allocates, leaving every slot null.
    @Override public ApplyAddressVerificationCodeRequest[] newArray(int size) {
      return new ApplyAddressVerificationCodeRequest[size];
    }
  };

  static void writeToParcel(ApplyAddressVerificationCodeRequest value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddressVerificationCode(), dest, flags);
  }
}
