/*
 * Converts a Summary to and from an Android Parcel so it can be carried in an Intent or Bundle.
 * writeToParcel flattens every field in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order. A Parcel stores no field names, so the two sequences must stay in
 * lockstep. The static adapters are shared by both directions and handle the nested types: dates,
 * the gender enum, nested Parcelables and the list of tax entries. Reading collects every value
 * into locals first, then creates an empty Summary and fills it, partly by direct field access and
 * partly through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The class has no instance members. All use goes through the static CREATOR and the static
 * writeToParcel.
 */
@SuppressWarnings("unused")
final class PaperParcelSummary {

  /**
   * Dates are stored with Java serialization instead of as a primitive. Both date fields are
   * wrapped in readNullable and writeNullable below, so a null date still round-trips.
   */
  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * The adapter is bound to the Gender class so it can map the stored value back to the matching
   * constant on read.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.Gender> GENDER_ENUM_ADAPTER =
      new EnumAdapter<>(nz.co.fenrevel.wrapper.model.Gender.class);

  /**
   * One adapter instance serves both membershipAddress and billingAddress, in the write path and
   * in the read path.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.response.MemberResponse> MEMBER_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.PingSummary> PING_SUMMARY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * This adapter and LOCATION_PARCELABLE_ADAPTER are the only ones here built with the type's own
   * CREATOR. The other Parcelable adapters are built with null.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.MemberLoyaltySubscriptionDetails> MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(nz.co.fenrevel.wrapper.model.MemberLoyaltySubscriptionDetails.CREATOR);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.TaxInfo> TAX_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Writes the TaxInfo list element by element through TAX_INFO_PARCELABLE_ADAPTER. It must be
   * declared after that adapter, because static fields initialize top to bottom and an earlier
   * position would hand ListAdapter a null.
   */
  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.TaxInfo>> TAX_INFO_LIST_ADAPTER =
      new ListAdapter<>(TAX_INFO_PARCELABLE_ADAPTER);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.Location> LOCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(nz.co.fenrevel.wrapper.model.Location.CREATOR);

  static final TypeAdapter<nz.co.fenrevel.wrapper.RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * The Parcel framework calls this to rebuild a Summary. Each read must consume exactly the bytes
   * the matching write produced.
   */
  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.Summary> CREATOR =
      new Parcelable.Creator<nz.co.fenrevel.wrapper.model.Summary>() {
        @Override
        public nz.co.fenrevel.wrapper.model.Summary createFromParcel(android.os.Parcel source) {
          // Reads begin with the nine int counters and then memberId as a long, mirroring the
          // first ten writes. Reading any slot out of turn shifts every later field onto the wrong
          // bytes.
          final int watchListCount = source.readInt();
          final int wonCount = source.readInt();
          final int lostCount = source.readInt();
          final int sellingCount = source.readInt();
          final int soldCount = source.readInt();
          final int unsoldCount = source.readInt();
          final int positiveFeedback = source.readInt();
          final int negativeFeedback = source.readInt();
          final int totalFeedback = source.readInt();
          final long memberId = source.readLong();
          final java.lang.String nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Both dates pair with writeNullable in the writer, so a Summary with no join or
          // verification date comes back with null there.
          final java.util.Date dateJoined = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          final java.util.Date dateAddressVerified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          // Booleans travel as ints and only a stored 1 reads as true. The writer emits 1 for true
          // and 0 for false, and any other int would also read as false.
          final boolean isAddressVerified = source.readInt() == 1;
          // balance is read as a double, which takes more space than the int flag before it.
          // Reading it as an int would misalign every field after it.
          final double balance = source.readDouble();
          final java.lang.String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final int fixedPriceOffers = source.readInt();
          final java.lang.String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Gender is the only enum here and it is nullable-wrapped. The address and other
          // Parcelable fields below call their adapters directly, without the wrapper.
          final nz.co.fenrevel.wrapper.model.Gender gender = Utils.readNullable(source, GENDER_ENUM_ADAPTER);
          final nz.co.fenrevel.wrapper.model.DeliveryAddress membershipAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
          final java.lang.String closestLocality = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String closestDistrict = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final int closestDistrictId = source.readInt();
          final boolean isBusiness = source.readInt() == 1;
          final java.lang.String businessName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The shared address adapter is read a second time here. It keeps no state between
          // calls, so the order of the two address reads alone decides which value lands in which
          // field.
          final nz.co.fenrevel.wrapper.model.DeliveryAddress billingAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
          final java.lang.String landlinePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String mobilePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final boolean isAuthenticated = source.readInt() == 1;
          final boolean isPayNowAccepted = source.readInt() == 1;
          final java.lang.String creditCardType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String creditCardLastFourDigits = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Expiry month and year are plain ints, in the same month-then-year order as the writer.
          final int creditCardExpiryMonth = source.readInt();
          final int creditCardExpiryYear = source.readInt();
          final java.lang.String externalTrackingToken = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String memberToken = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final int shoppingCartCount = source.readInt();
          final boolean isInTrade = source.readInt() == 1;
          final boolean isTopSeller = source.readInt() == 1;
          final nz.co.fenrevel.wrapper.model.response.MemberResponse memberProfile = MEMBER_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
          final boolean recentSearchesEnabled = source.readInt() == 1;
          final boolean canRemoveBids = source.readInt() == 1;
          final boolean canUseShoppingCart = source.readInt() == 1;
          final nz.co.fenrevel.wrapper.model.PingSummary pingSummary = PING_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(source);
          final double payNowBalance = source.readDouble();
          final nz.co.fenrevel.wrapper.model.MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails = MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
          // taxLiabilities is the only list in this type. A null list comes back null, while an
          // empty list comes back as an empty list of size 0.
          final java.util.List<nz.co.fenrevel.wrapper.model.TaxInfo> taxLiabilities = Utils.readNullable(source, TAX_INFO_LIST_ADAPTER);
          final nz.co.fenrevel.wrapper.model.Location location = LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
          final java.lang.String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final nz.co.fenrevel.wrapper.RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          // The Summary is created with its no-argument constructor only after every value has
          // been read, then filled in.
          nz.co.fenrevel.wrapper.model.Summary value = new nz.co.fenrevel.wrapper.model.Summary();
          value.watchListCount = watchListCount;
          value.wonCount = wonCount;
          value.lostCount = lostCount;
          value.sellingCount = sellingCount;
          value.soldCount = soldCount;
          value.unsoldCount = unsoldCount;
          value.positiveFeedback = positiveFeedback;
          value.negativeFeedback = negativeFeedback;
          value.totalFeedback = totalFeedback;
          value.memberId = memberId;
          value.nickname = nickname;
          value.dateJoined = dateJoined;
          value.dateAddressVerified = dateAddressVerified;
          value.isAddressVerified = isAddressVerified;
          value.balance = balance;
          value.firstName = firstName;
          value.lastName = lastName;
          value.fixedPriceOffers = fixedPriceOffers;
          value.email = email;
          value.gender = gender;
          value.membershipAddress = membershipAddress;
          value.closestLocality = closestLocality;
          value.closestDistrict = closestDistrict;
          value.closestDistrictId = closestDistrictId;
          value.isBusiness = isBusiness;
          value.businessName = businessName;
          value.billingAddress = billingAddress;
          value.landlinePhoneNumber = landlinePhoneNumber;
          value.mobilePhoneNumber = mobilePhoneNumber;
          value.isAuthenticated = isAuthenticated;
          value.isPayNowAccepted = isPayNowAccepted;
          value.creditCardType = creditCardType;
          value.creditCardLastFourDigits = creditCardLastFourDigits;
          value.creditCardExpiryMonth = creditCardExpiryMonth;
          value.creditCardExpiryYear = creditCardExpiryYear;
          value.externalTrackingToken = externalTrackingToken;
          value.memberToken = memberToken;
          value.shoppingCartCount = shoppingCartCount;
          value.isInTrade = isInTrade;
          value.isTopSeller = isTopSeller;
          value.memberProfile = memberProfile;
          value.recentSearchesEnabled = recentSearchesEnabled;
          value.canRemoveBids = canRemoveBids;
          value.canUseShoppingCart = canUseShoppingCart;
          // From here on values go through setters rather than direct fields, mirroring the
          // getters used for the last eight writes. Any logic in those setters therefore runs
          // during unparceling.
          value.setPingSummary(pingSummary);
          value.setPayNowBalance(payNowBalance);
          value.setLoyaltySubscriptionDetails(loyaltySubscriptionDetails);
          value.setTaxLiabilities(taxLiabilities);
          value.setLocation(location);
          value.setRequest(request);
          value.setErrorDescription(errorDescription);
          value.setError(error);
          return value;
        }

        // Returns an array of the requested size with every slot null. The framework uses it when
        // reading typed arrays of Summary.
        @Override
        public nz.co.fenrevel.wrapper.model.Summary[] newArray(int size) {
          return new nz.co.fenrevel.wrapper.model.Summary[size];
        }
      };

  /**
   * Writes value into dest in the exact order createFromParcel reads it, and passes flags
   * unchanged to each nested adapter. value must be non-null, since its fields are dereferenced
   * directly.
   */
  static void writeToParcel(final nz.co.fenrevel.wrapper.model.Summary value,
      final android.os.Parcel dest, final int flags) {
    dest.writeInt(value.watchListCount);
    dest.writeInt(value.wonCount);
    dest.writeInt(value.lostCount);
    dest.writeInt(value.sellingCount);
    dest.writeInt(value.soldCount);
    dest.writeInt(value.unsoldCount);
    dest.writeInt(value.positiveFeedback);
    dest.writeInt(value.negativeFeedback);
    dest.writeInt(value.totalFeedback);
    // memberId is the only long in the layout, and the reader uses readLong at the same position.
    dest.writeLong(value.memberId);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.nickname, dest, flags);
    // writeNullable records whether the date is present before writing it, which lets the reader
    // return null for an absent date.
    Utils.writeNullable(value.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // true is written as 1 and false as 0, the encoding the reader checks with == 1.
    dest.writeInt(value.isAddressVerified ? 1 : 0);
    dest.writeDouble(value.balance);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.firstName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.lastName, dest, flags);
    dest.writeInt(value.fixedPriceOffers);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.email, dest, flags);
    // Wrapped to match the reader's readNullable for gender. Dropping the wrapper on one side only
    // would shift every later field.
    Utils.writeNullable(value.gender, dest, flags, GENDER_ENUM_ADAPTER);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.membershipAddress, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.closestLocality, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.closestDistrict, dest, flags);
    dest.writeInt(value.closestDistrictId);
    dest.writeInt(value.isBusiness ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.businessName, dest, flags);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.billingAddress, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.landlinePhoneNumber, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.mobilePhoneNumber, dest, flags);
    dest.writeInt(value.isAuthenticated ? 1 : 0);
    dest.writeInt(value.isPayNowAccepted ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.creditCardType, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.creditCardLastFourDigits, dest, flags);
    dest.writeInt(value.creditCardExpiryMonth);
    dest.writeInt(value.creditCardExpiryYear);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.externalTrackingToken, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.memberToken, dest, flags);
    dest.writeInt(value.shoppingCartCount);
    dest.writeInt(value.isInTrade ? 1 : 0);
    dest.writeInt(value.isTopSeller ? 1 : 0);
    MEMBER_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.memberProfile, dest, flags);
    dest.writeInt(value.recentSearchesEnabled ? 1 : 0);
    dest.writeInt(value.canRemoveBids ? 1 : 0);
    dest.writeInt(value.canUseShoppingCart ? 1 : 0);
    // The last eight fields are taken through getters, in the same order the reader applies its
    // setters.
    PING_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(value.getPingSummary(), dest, flags);
    dest.writeDouble(value.getPayNowBalance());
    MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getLoyaltySubscriptionDetails(), dest, flags);
    // The list goes through the nullable wrapper here, just as it does on the read side.
    Utils.writeNullable(value.getTaxLiabilities(), dest, flags, TAX_INFO_LIST_ADAPTER);
    LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // error is the final slot. A new field must be added at the same position both here and in
    // createFromParcel.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
