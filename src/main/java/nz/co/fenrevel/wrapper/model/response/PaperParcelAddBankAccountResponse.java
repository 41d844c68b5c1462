/*
 * Writes an AddBankAccountResponse into a Parcel and rebuilds it. The FundSource comes first
 * through a Parcelable adapter, followed by the success flag as an int, three strings and the
 * RequestError. CREATOR mirrors writeToParcel step for step. The bankAccount field is read and
 * assigned directly rather than through an accessor, so both sides depend on that field staying
 * visible within this package.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.FundSource;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddBankAccountResponse {
  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddBankAccountResponse> CREATOR =
      new Parcelable.Creator<AddBankAccountResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddBankAccountResponse createFromParcel(Parcel parcel) {
          FundSource bankAccount = FUND_SOURCE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          boolean success = parcel.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AddBankAccountResponse newObject = new AddBankAccountResponse();
          // Set by direct field access, the same access writeToParcel uses to read it. Making the
          // field inaccessible here would break both places.
          newObject.bankAccount = bankAccount;
          newObject.setSuccess(success);
          newObject.setDescription(description);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddBankAccountResponse[] newArray(int size) {
          // Returns an empty-slot array of the requested size, as the Creator contract requires.
          return new AddBankAccountResponse[size];
        }
      };

  static void writeToParcel(AddBankAccountResponse value, Parcel parcel, int flags) {
    FUND_SOURCE_PARCELABLE_ADAPTER.writeToParcel(value.bankAccount, parcel, flags);
    // Stores true as 1 and false as 0, matching the == 1 test on read.
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
