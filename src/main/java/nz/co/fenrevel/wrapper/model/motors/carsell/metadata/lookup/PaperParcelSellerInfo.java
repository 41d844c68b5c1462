/*
 * Parcel helper for SellerInfo. writeToParcel writes the home phone, mobile phone, account balance
 * and closest district in that order, and CREATOR reads the same four values back before calling
 * the four-argument constructor. The nested district goes through an adapter built on
 * DistrictInfo.CREATOR, so its layout inside the parcel is set by PaperParcelDistrictInfo.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSellerInfo {
  /**
   * Built once from DistrictInfo's creator and reused for both reading and writing.
   */
  static final TypeAdapter<DistrictInfo> DISTRICT_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(DistrictInfo.CREATOR);

  static final Parcelable.Creator<SellerInfo> CREATOR =
      new Parcelable.Creator<SellerInfo>() {
        @Override
        public SellerInfo createFromParcel(Parcel source) {
          String homePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String mobilePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The balance is a primitive double read with readDouble to match writeDouble, so it
          // comes back as a number and never as null.
          double accountBalance = source.readDouble();
          DistrictInfo closestDistrict = DISTRICT_INFO_PARCELABLE_ADAPTER
              .readFromParcel(source);
          return new SellerInfo(homePhoneNumber, mobilePhoneNumber, accountBalance,
              closestDistrict);
        }

        @Override
        public SellerInfo[] newArray(int size) {
          return new SellerInfo[size];
        }
      };

  static void writeToParcel(SellerInfo input, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(input.homePhoneNumber, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(input.mobilePhoneNumber, dest, flags);
    dest.writeDouble(input.accountBalance);
    DISTRICT_INFO_PARCELABLE_ADAPTER.writeToParcel(input.closestDistrict, dest, flags);
  }
}
