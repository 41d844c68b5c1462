/*
 * Read-only member record: values arrive by field assignment, either from Jackson or from
 * PaperParcelMember, and the public getters only return them, since the class has no setters or
 * constructor logic. Parcelling runs entirely through PaperParcelMember, which both CREATOR and
 * writeToParcel delegate to.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.Date;

import paperparcel.PaperParcel;

/**
 * A member as the API shows it to others: ids, feedback counts, flags and profile. The fields are
 * package-private (PaperParcelMember and FavouriteSeller's parcel set them directly), so Jackson
 * is told to fill them too.
 */
@PaperParcel
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Member implements Parcelable {
    public static final Creator<Member> CREATOR = PaperParcelMember.CREATOR;

    /**
     * Package-private and without setters, so code outside this package can only read these
     * fields, through the getters below.
     */
    String memberId;
    String nickname;
    /**
     * The Date fields hold whatever Jackson parsed and stay null when the JSON omits them; the
     * getters return the same Date object, so a caller's changes to it show up here.
     */
    Date dateAddressVerified;
    Date dateJoined;
    /**
     * The primitive counts keep their default of 0 when the JSON omits them, so 0 cannot be told
     * apart from a missing value.
     */
    int uniqueNegative;
    int uniquePositive;
    int feedbackCount;
    /**
     * The booleans likewise stay false when absent. Their getters drop the get prefix and reuse
     * the field name, for example isDealer() returns isDealer.
     */
    boolean isAddressVerified;
    boolean isDealer;
    boolean isAuthenticated;
    String region;
    String suburb;
    String email;
    boolean isInTrade;
    boolean isTopSeller;
    boolean importChargesMayApply;
    boolean isBlackListed;
    SimpleMemberProfile profile;
    String favouriteId;

    public String getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public Date getDateAddressVerified() {
        return dateAddressVerified;
    }

    public Date getDateJoined() {
        return dateJoined;
    }

    public int getUniqueNegative() {
        return uniqueNegative;
    }

    public int getUniquePositive() {
        return uniquePositive;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    public boolean isDealer() {
        return isDealer;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public String getRegion() {
        return region;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getEmail() {
        return email;
    }

    public boolean isInTrade() {
        return isInTrade;
    }

    public boolean isTopSeller() {
        return isTopSeller;
    }

    public boolean isImportChargesMayApply() {
        return importChargesMayApply;
    }

    public boolean isBlackListed() {
        return isBlackListed;
    }

    public SimpleMemberProfile getProfile() {
        return profile;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMember.writeToParcel(this, dest, flags);
    }
}
