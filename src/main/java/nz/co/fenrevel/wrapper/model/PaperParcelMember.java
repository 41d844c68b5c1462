/*
 * Flattens a Member into a Parcel as a fixed sequence of strings, nullable dates, ints,
 * int-encoded booleans and a nested profile, and rebuilds it from that sequence. writeToParcel and
 * the CREATOR's createFromParcel walk the same nineteen fields in the same order. The reader has
 * no field names to go by, so adding, removing or reordering a field on one side only misaligns
 * every value after it. Fields are assigned directly on a new Member rather than through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMember {
  /**
   * Dates are parcelled by Java serialization, and this one adapter instance serves both date
   * fields.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<SimpleMemberProfile>(null);

  static final Parcelable.Creator<Member> CREATOR
      = new Parcelable.Creator<Member>() {
    @Override
    public Member createFromParcel(android.os.Parcel source) {
      String MEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String NICKNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Dates are read with Utils.readNullable to pair with the writeNullable calls in
      // writeToParcel. Reading them with the adapter directly would misread the parcel from this
      // point on.
      Date DATE_ADDRESS_VERIFIED = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);

      Date DATE_JOINED = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);

      int UNIQUE_NEGATIVE = source.readInt();

      int UNIQUE_POSITIVE = source.readInt();

      int FEEDBACK_COUNT = source.readInt();

      // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false. Only an exact 1
      // reads back as true, so an int of 2 would read as false.
      boolean IS_ADDRESS_VERIFIED = source.readInt() == 1;

      boolean IS_DEALER = source.readInt() == 1;

      boolean IS_AUTHENTICATED = source.readInt() == 1;

      String REGION = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String SUBURB = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String EMAIL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      boolean IS_IN_TRADE = source.readInt() == 1;

      boolean IS_TOP_SELLER = source.readInt() == 1;

      boolean IMPORT_CHARGES_MAY_APPLY = source.readInt() == 1;

      boolean IS_BLACK_LISTED = source.readInt() == 1;

      // The nested profile is read at this position, between the blacklist flag and the favourite
      // id, matching the write order.
      SimpleMemberProfile PROFILE = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source);

      String FAVOURITE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      Member member = new Member();
      member.memberId = MEMBER_ID;
      member.nickname = NICKNAME;
      member.dateAddressVerified = DATE_ADDRESS_VERIFIED;
      member.dateJoined = DATE_JOINED;
      member.uniqueNegative = UNIQUE_NEGATIVE;
      member.uniquePositive = UNIQUE_POSITIVE;
      member.feedbackCount = FEEDBACK_COUNT;
      member.isAddressVerified = IS_ADDRESS_VERIFIED;
      member.isDealer = IS_DEALER;
      member.isAuthenticated = IS_AUTHENTICATED;
      member.region = REGION;
      member.suburb = SUBURB;
      member.email = EMAIL;
      member.isInTrade = IS_IN_TRADE;
      member.isTopSeller = IS_TOP_SELLER;
      member.importChargesMayApply = IMPORT_CHARGES_MAY_APPLY;
      member.isBlackListed = IS_BLACK_LISTED;
      member.profile = PROFILE;
      member.favouriteId = FAVOURITE_ID;
      return member;
    }

    @Override
    public Member[] newArray(int size) {
      return new Member[size];
    }
  };

  /**
   * Writes the fields in exactly the order createFromParcel reads them, and passes the flags value
   * unchanged to every adapter call.
   */
  static void writeToParcel(Member member, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(member.memberId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(member.nickname, dest, flags);
    Utils.writeNullable(member.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(member.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // The three counts are plain ints, so no null marker is written for them; for example, a
    // feedbackCount of 42 becomes the single int 42 in the parcel.
    dest.writeInt(member.uniqueNegative);
    dest.writeInt(member.uniquePositive);
    dest.writeInt(member.feedbackCount);
    dest.writeInt(member.isAddressVerified ? 1 : 0);
    dest.writeInt(member.isDealer ? 1 : 0);
    dest.writeInt(member.isAuthenticated ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(member.region, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(member.suburb, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(member.email, dest, flags);
    dest.writeInt(member.isInTrade ? 1 : 0);
    dest.writeInt(member.isTopSeller ? 1 : 0);
    dest.writeInt(member.importChargesMayApply ? 1 : 0);
    dest.writeInt(member.isBlackListed ? 1 : 0);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(member.profile, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(member.favouriteId, dest, flags);
  }
}
