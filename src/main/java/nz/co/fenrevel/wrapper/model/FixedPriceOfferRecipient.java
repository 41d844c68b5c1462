/*
 * Pairs one Member with a byte-sized decision value, exposed through getters and setters and
 * parcelled through PaperParcelFixedPriceOfferRecipient.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FixedPriceOfferRecipient implements Parcelable {

    private Member member;

    /**
     * A signed byte in the range -128 to 127 that starts at 0 until set; this class gives no
     * meaning to its values.
     */
    private byte decision;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public byte getDecision() {
        return decision;
    }

    public void setDecision(byte decision) {
        this.decision = decision;
    }

    public static final Creator<FixedPriceOfferRecipient> CREATOR = PaperParcelFixedPriceOfferRecipient.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferRecipient.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
