/*
 * Holds a member's loyalty subscription state, built by Jackson from a JSON object with the keys
 * "IsMemberEligibleForNewSubscription" and "Subscription", and passed between Android components
 * as a Parcelable. Parcel writing and reading both go through
 * PaperParcelMemberLoyaltySubscriptionDetails, so the order of fields in the parcel is kept there.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public final class MemberLoyaltySubscriptionDetails implements Parcelable {

    public static final Creator<MemberLoyaltySubscriptionDetails> CREATOR = PaperParcelMemberLoyaltySubscriptionDetails.CREATOR;

    private final boolean isMemberEligibleForNewSubscription;

    private final SubscriptionDetails subscription;

    /**
     * Both fields are final and are assigned only here, so an instance never changes after it is
     * constructed.
     */
    @JsonCreator
    public MemberLoyaltySubscriptionDetails(@JsonProperty("IsMemberEligibleForNewSubscription") boolean isMemberEligibleForNewSubscription,
                                            @JsonProperty("Subscription") SubscriptionDetails subscription) {
        this.isMemberEligibleForNewSubscription = isMemberEligibleForNewSubscription;
        this.subscription = subscription;
    }

    public boolean isMemberEligibleForNewSubscription() {
        return isMemberEligibleForNewSubscription;
    }

    public SubscriptionDetails getSubscription() {
        return subscription;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMemberLoyaltySubscriptionDetails.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
