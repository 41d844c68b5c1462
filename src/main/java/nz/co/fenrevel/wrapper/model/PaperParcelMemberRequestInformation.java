/*
 * Parcels a MemberRequestInformation as two values of the same enum, the relist status and then
 * the offer status, and rebuilds it through its two-argument constructor. One shared enum adapter
 * handles both positions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelMemberRequestInformation {
  static final TypeAdapter<RequestOfferOrRelistStatusType> REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER = new EnumAdapter<RequestOfferOrRelistStatusType>(RequestOfferOrRelistStatusType.class);

  static final Parcelable.Creator<MemberRequestInformation> CREATOR
      = new Parcelable.Creator<MemberRequestInformation>() {
    @Override
    public MemberRequestInformation createFromParcel(android.os.Parcel source) {
      // Both statuses have the same enum type, so their order is the only thing that tells them
      // apart. Reading the offer status first would swap the two without any error.
      RequestOfferOrRelistStatusType REQUEST_RELIST_STATUS = REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.readFromParcel(source);

      RequestOfferOrRelistStatusType REQUEST_OFFER_STATUS = REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.readFromParcel(source);

      return new MemberRequestInformation(
          REQUEST_RELIST_STATUS,
          REQUEST_OFFER_STATUS
      );
    }

    @Override
    public MemberRequestInformation[] newArray(int size) {
      return new MemberRequestInformation[size];
    }
  };

  /**
   * Neither status goes through writeNullable, so the reader uses the enum adapter directly for
   * both. The two sides must keep this pairing.
   */
  static void writeToParcel(MemberRequestInformation memberRequestInformation, android.os.Parcel dest, int flags) {
    REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.writeToParcel(memberRequestInformation.getRequestRelistStatus(), dest, flags);
    REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.writeToParcel(memberRequestInformation.getRequestOfferStatus(), dest, flags);
  }
}
