/*
 * A response carrying the added bank account as a FundSource. Parcelling goes through the
 * generated PaperParcelAddBankAccountResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FundSource;
import paperparcel.PaperParcel;

@PaperParcel
public class AddBankAccountResponse extends GenericResponse implements Parcelable {

	/**
	 * Package-private with no accessors, so only code in this package reads or sets it.
	 */
	FundSource bankAccount;

	@SuppressWarnings("unused")
	public static final Creator<AddBankAccountResponse> CREATOR = PaperParcelAddBankAccountResponse.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelAddBankAccountResponse.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
