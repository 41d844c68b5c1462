/*
 * Parcels a MemberLoyaltySubscriptionDetails as an eligibility flag followed by its
 * SubscriptionDetails. createFromParcel rebuilds it by passing both values to the constructor in
 * that order. The subscription adapter is built on SubscriptionDetails.CREATOR, so the nested
 * object is restored by that type's own creator.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelMemberLoyaltySubscriptionDetails {
  static final TypeAdapter<SubscriptionDetails> SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<SubscriptionDetails>(SubscriptionDetails.CREATOR);

  static final Parcelable.Creator<MemberLoyaltySubscriptionDetails> CREATOR
      = new Parcelable.Creator<MemberLoyaltySubscriptionDetails>() {
    @Override
    public MemberLoyaltySubscriptionDetails createFromParcel(android.os.Parcel source) {
      // The flag is an int: 1 reads as true and any other value as false.
      boolean IS_MEMBER_ELIGIBLE_FOR_NEW_SUBSCRIPTION = source.readInt() == 1;

      SubscriptionDetails SUBSCRIPTION = SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);

      return new MemberLoyaltySubscriptionDetails(
          IS_MEMBER_ELIGIBLE_FOR_NEW_SUBSCRIPTION,
          SUBSCRIPTION
      );
    }

    @Override
    public MemberLoyaltySubscriptionDetails[] newArray(int size) {
      return new MemberLoyaltySubscriptionDetails[size];
    }
  };

  static void writeToParcel(MemberLoyaltySubscriptionDetails memberLoyaltySubscriptionDetails, android.os.Parcel dest, int flags) {
    // Flag first and subscription second, matching the order createFromParcel consumes them.
    dest.writeInt(memberLoyaltySubscriptionDetails.isMemberEligibleForNewSubscription() ? 1 : 0);
    SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(memberLoyaltySubscriptionDetails.getSubscription(), dest, flags);
  }
}
