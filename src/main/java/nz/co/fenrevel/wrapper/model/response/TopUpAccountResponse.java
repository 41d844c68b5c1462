/*
 * Carries the result of an account top-up: the success flag and description inherited from
 * GenericResponse, plus the balance after the top-up. Writing to and reading from a Parcel is
 * delegated to PaperParcelTopUpAccountResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains the response from a Top up account request
 */
public class TopUpAccountResponse extends GenericResponse implements Parcelable{

  public static final Creator<TopUpAccountResponse> CREATOR = PaperParcelTopUpAccountResponse.CREATOR;

  private double newAccountBalance;

  public double getNewAccountBalance() {
    return newAccountBalance;
  }

  public void setNewAccountBalance(double newAccountBalance) {
    this.newAccountBalance = newAccountBalance;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Builds a one-line summary with each value in single quotes. For example, success true,
    // description ok and balance 12.5 give success='true', description='ok',
    // newAccountBalance='12.5'.
    String accountId = "success='" + isSuccess() + "', ";
    String description = "description='" + getDescription() + "', ";
    String newAccountBalance = "newAccountBalance=" + "'" + getNewAccountBalance() + "'";
    return accountId + description + newAccountBalance;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelTopUpAccountResponse.writeToParcel(this, parcel, flags);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
