/*
 * Holds a seller's two phone numbers, account balance and nearest district as a Parcelable value.
 * Parceling is handed to PaperParcelSellerInfo, and equals and hashCode cover all four fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

public final class SellerInfo implements Parcelable {
  public static final Parcelable.Creator<SellerInfo> CREATOR = PaperParcelSellerInfo.CREATOR;

  String homePhoneNumber;

  String mobilePhoneNumber;

  double accountBalance;

  DistrictInfo closestDistrict;

  public SellerInfo() {
  }

  public SellerInfo(String homePhoneNumber, String mobilePhoneNumber, double accountBalance,
      DistrictInfo closestDistrict) {
    this.homePhoneNumber = homePhoneNumber;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.accountBalance = accountBalance;
    this.closestDistrict = closestDistrict;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SellerInfo)) {
      return false;
    }
    SellerInfo info = (SellerInfo) o;
    // The strings and the district are compared with null-safe equals, while the balance is
    // compared with primitive == on doubles.
    return (homePhoneNumber == null
            ? info.homePhoneNumber == null
            : homePhoneNumber.equals(info.homePhoneNumber))
        && (mobilePhoneNumber == null
            ? info.mobilePhoneNumber == null
            : mobilePhoneNumber.equals(info.mobilePhoneNumber))
        && accountBalance == info.accountBalance
        && (closestDistrict == null
            ? info.closestDistrict == null
            : closestDistrict.equals(info.closestDistrict));
  }

  @Override
  public int hashCode() {
    int result = 17 * 37;
    result = (result + (homePhoneNumber != null ? homePhoneNumber.hashCode() : 0)) * 37;
    // This step adds the mobile hash without multiplying; the multiply by 37 for it happens in the
    // return expression.
    result = result + (mobilePhoneNumber != null ? mobilePhoneNumber.hashCode() : 0);
    // The double's 64 bits are folded into an int by XORing them with themselves shifted right by
    // 37 bits and keeping the low 32 bits. With every field null and a 0.0 balance, the result is
    // 23273 × 37 × 37 = 31860737.
    long bits = Double.doubleToLongBits(accountBalance);
    return (result * 37 + (int) (bits ^ bits >>> 37)) * 37
        + (closestDistrict != null ? closestDistrict.hashCode() : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelSellerInfo.writeToParcel(this, dest, flags);
  }
}
