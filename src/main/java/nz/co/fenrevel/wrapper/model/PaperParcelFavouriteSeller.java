/*
 * Turns a FavouriteSeller into a flat Parcel stream and rebuilds it, one field at a time, in a
 * single fixed order. writeToParcel writes each field: strings go through the shared string
 * adapter, the two dates go through a serializable adapter behind the nullable helper, counts are
 * written as raw ints, flags are written as 1 or 0 ints, and the profile goes through a parcelable
 * adapter. CREATOR.createFromParcel reads the values back in exactly the same sequence and then
 * fills a new instance. The two directions share only the static adapters. A Parcel stores no
 * field names, so the read order must match the write order exactly.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFavouriteSeller {

  /**
   * One serializable adapter handles both date fields in both directions, so Date values travel by
   * Java serialization rather than as a timestamp int.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * The profile adapter is called directly, not through Utils.readNullable/writeNullable as the
   * dates are, so the read and write sides must keep calling it the same way.
   */
  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * {@link Creator} compliment of {@link FavouriteSeller} class.
   */
  static final Parcelable.Creator<FavouriteSeller> CREATOR =
      new Parcelable.Creator<FavouriteSeller>() {
        @Override
        public FavouriteSeller createFromParcel(Parcel source) {
        // Each read takes the next value at the Parcel's current position, so these statements
        // define the wire layout; inserting, removing or reordering one shifts every later read.
        String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        String nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        // Read with readNullable to pair with the writeNullable call on the write side; reading it
        // with the plain adapter would leave the stream misaligned.
        Date dateAddressVerified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
        Date dateJoined = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
        // The three counts are primitive ints read raw, so they always produce a number and never
        // null.
        int uniqueNegative = source.readInt();
        int uniquePositive = source.readInt();
        int feedbackCount = source.readInt();
        // A flag is true only when the stored int is exactly 1, so 0 or any other value reads as
        // false; for example, isDealer true is written as 1 and read back as true.
        boolean isAddressVerified = source.readInt() == 1;
        boolean isDealer = source.readInt() == 1;
        boolean isAuthenticated = source.readInt() == 1;
        String region = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        boolean isInTrade = source.readInt() == 1;
        boolean isTopSeller = source.readInt() == 1;
        boolean importChargesMayApply = source.readInt() == 1;
        boolean isBlackListed = source.readInt() == 1;
        // The profile sits between the last flag and favouriteId, and it must keep that position
        // on both sides.
        SimpleMemberProfile profile = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source);
        String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        String emailOptions = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        String option = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
        String currentListingCount = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

          // The object is built only after every read succeeds, so an exception from an adapter
          // propagates before any FavouriteSeller exists.
          FavouriteSeller seller = new FavouriteSeller();

          // Direct field assignment depends on package access, which holds because this class is
          // in FavouriteSeller's package.
          seller.memberId = memberId;
          seller.nickname = nickname;
          seller.dateAddressVerified = dateAddressVerified;
          seller.dateJoined = dateJoined;
          seller.uniqueNegative = uniqueNegative;
          seller.uniquePositive = uniquePositive;
          seller.feedbackCount = feedbackCount;
          seller.isAddressVerified = isAddressVerified;
          seller.isDealer = isDealer;
          seller.isAuthenticated = isAuthenticated;
          seller.region = region;
          seller.suburb = suburb;
          seller.email = email;
          seller.isInTrade = isInTrade;
          seller.isTopSeller = isTopSeller;
          seller.importChargesMayApply = importChargesMayApply;
          seller.isBlackListed = isBlackListed;
          seller.profile = profile;
          seller.favouriteId = favouriteId;
          // The last three values are restored through setters, which mirror the getters used on
          // the write side, so any logic in those setters also runs during restore.
          seller.setEmailOptions(emailOptions);
          seller.setOption(option);
          seller.setCurrentListingCount(currentListingCount);

          return seller;
        }

        @Override
        public FavouriteSeller[] newArray(int size) {
          // The slots of the new array start out null.
          return new FavouriteSeller[size];
        }
      };

  /**
   * This is the write half of the format, taking the object explicitly; every adapter receives the
   * same flags unchanged.
   */
  static void writeToParcel(FavouriteSeller $this$writeToParcel, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.memberId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.nickname, dest, flags);
    // The nullable helper is paired with readNullable in createFromParcel, and both dates use it
    // in the same order.
    Utils.writeNullable($this$writeToParcel.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable($this$writeToParcel.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt($this$writeToParcel.uniqueNegative);
    dest.writeInt($this$writeToParcel.uniquePositive);
    dest.writeInt($this$writeToParcel.feedbackCount);
    // Booleans are encoded as 1 or 0 so that the == 1 check on read restores them.
    dest.writeInt($this$writeToParcel.isAddressVerified ? 1 : 0);
    dest.writeInt($this$writeToParcel.isDealer ? 1 : 0);
    dest.writeInt($this$writeToParcel.isAuthenticated ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.region, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.suburb, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.email, dest, flags);
    dest.writeInt($this$writeToParcel.isInTrade ? 1 : 0);
    dest.writeInt($this$writeToParcel.isTopSeller ? 1 : 0);
    dest.writeInt($this$writeToParcel.importChargesMayApply ? 1 : 0);
    dest.writeInt($this$writeToParcel.isBlackListed ? 1 : 0);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.profile, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.favouriteId, dest, flags);
    // These three values are read through getters here and set through setters on restore, unlike
    // the directly accessed fields above.
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getEmailOptions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getOption(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getCurrentListingCount(), dest, flags);
  }

}
