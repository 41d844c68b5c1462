/*
 * Stores a FixedPriceOfferRecipient in a Parcel as its Member, handled by that type's Parcelable
 * adapter, followed by a single decision byte. createFromParcel reads the same two values in the
 * same order and applies them with setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelFixedPriceOfferRecipient {
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  static final Parcelable.Creator<FixedPriceOfferRecipient> CREATOR = new Parcelable.Creator<FixedPriceOfferRecipient>() {
    @Override
    public FixedPriceOfferRecipient createFromParcel(Parcel source) {
      Member member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      // The decision is carried as one raw byte, so its value comes back unchanged: 3 written is 3
      // read.
      byte decision = source.readByte();
      FixedPriceOfferRecipient fixedPriceOfferRecipient = new FixedPriceOfferRecipient();
      fixedPriceOfferRecipient.setMember(member);
      fixedPriceOfferRecipient.setDecision(decision);
      return fixedPriceOfferRecipient;
    }

    @Override
    public FixedPriceOfferRecipient[] newArray(int size) {
      return new FixedPriceOfferRecipient[size];
    }
  };
  static void writeToParcel(FixedPriceOfferRecipient value, Parcel dest, int flags) {
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
    dest.writeByte(value.getDecision());
  }
}
