/*
 * Copies a SoldItem into an Android Parcel and back, one field at a time. A block of static
 * TypeAdapter fields, one per field type, is shared by the CREATOR's createFromParcel and by
 * writeToParcel, so both directions encode each value the same way. writeToParcel writes the
 * values in a fixed order, and createFromParcel reads them back in exactly that order into a new
 * SoldItem through its setters. The Parcel carries no field names, so the two sequences must stay
 * aligned entry for entry. Primitives go straight through Parcel methods, with booleans stored as
 * the int 1 or 0; objects, lists, dates, enums and boxed numbers go through adapters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.offers.PaymentMethod;
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

/**
 * Holds no instance state. Every member is static, so the adapters are built once when the class
 * initializes and are reused by every read and write of a SoldItem.
 */
final class PaperParcelSoldItem {

  // Type adapters
  static final TypeAdapter<PaymentDetails> PAYMENT_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  /**
   * Bids are carried as a single container object, not a list, so this is a plain Parcelable
   * adapter with no ListAdapter around it.
   */
  static final TypeAdapter<CollectionContainer<ListingBid>>
      LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  /**
   * A list adapter wraps its element adapter, so it is declared after that adapter. Static fields
   * initialize in textual order, and an element adapter declared later would not be set yet when
   * the list adapter is built. The attributes and hiddenAttributes fields both use this one list
   * adapter.
   */
  static final TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER =
      new ListAdapter<>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);
  /**
   * Shared by three fields: member, buyer and seller. Each use writes and reads a separate Member
   * value at its own position in the sequence.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<Dealership> DEALERSHIP_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<Agency> AGENCY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<ListingQuestionAndAnswerContainer>
      LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER =
      new ListAdapter<>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER =
      new ListAdapter<>(TAX_INFO_PARCELABLE_ADAPTER);
  static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<TaxSubTotal>> TAX_SUB_TOTAL_LIST_ADAPTER =
      new ListAdapter<>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);
  static final TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<ListingOpenHome>> LISTING_OPEN_HOME_LIST_ADAPTER =
      new ListAdapter<>(LISTING_OPEN_HOME_PARCELABLE_ADAPTER);
  /**
   * java.util.Date is Serializable rather than Parcelable, so dates go through a
   * SerializableAdapter. This one adapter serves seven date fields: noteDate, offerExpiryDate,
   * startDate, endDate, asAt, soldDate and jobApplicationDate. Every one of them is wrapped in the
   * nullable helpers on both sides.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER =
      new ListAdapter<>(LISTING_PHOTOS_PARCELABLE_ADAPTER);
  /**
   * Built on the static STRING_ADAPTER. Used for photoUrls and listingExtras.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(STRING_ADAPTER);
  static final TypeAdapter<ContactDetails> CONTACT_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  /**
   * Shared by pendingOffer and closedOffer, which are written and read in that order.
   */
  static final TypeAdapter<FixedPriceOfferDetails> FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  /**
   * Follows SALE_PARCELABLE_ADAPTER on the same line for the same reason as the other list
   * adapters: the element adapter must already be initialized.
   */
  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER = new ListAdapter<>(SALE_PARCELABLE_ADAPTER);
  /**
   * Given Office.CREATOR, so reading an office has that type's own factory available instead of
   * null.
   */
  static final TypeAdapter<Office> OFFICE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(Office.CREATOR);
  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  /**
   * Each of the four enum adapters (OfferStatus, PromotedListingType, SearchVisualProminence,
   * AreaOfBusiness) is given the enum's class, so a read can resolve a constant of the right type.
   * All four are always used through the nullable wrapper.
   */
  static final TypeAdapter<Listing.OfferStatus> LISTING__OFFER_STATUS_ENUM_ADAPTER =
      new EnumAdapter<>(Listing.OfferStatus.class);
  static final TypeAdapter<MemberRequestInformation>
      MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<Charity> CHARITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(Charity.CREATOR);
  static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<PromotedListingType> PROMOTED_LISTING_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(PromotedListingType.class);
  static final TypeAdapter<SearchVisualProminence> SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER =
      new EnumAdapter<>(SearchVisualProminence.class);
  static final TypeAdapter<AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<MotorWebBasicReport> MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<CurrentShippingPromotion> CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  /**
   * EmbeddedContent, ShippingDetails, PickupDetails and PaymentMethod all get their own CREATOR.
   * The explicit type arguments on some of these constructors do not change behaviour.
   */
  static final TypeAdapter<EmbeddedContent> EMBEDDED_CONTENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(EmbeddedContent.CREATOR);
  static final TypeAdapter<ShippingDetails> SHIPPING_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShippingDetails>(ShippingDetails.CREATOR);
  static final TypeAdapter<PickupDetails> PICKUP_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PickupDetails>(PickupDetails.CREATOR);
  static final TypeAdapter<VariantDefinition> VARIANT_DEFINITION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<VariantDefinitionSummary> VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<VariantOption>> VARIANT_OPTION_LIST_ADAPTER =
      new ListAdapter<>(VARIANT_OPTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<PaymentMethod> PAYMENT_METHOD_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PaymentMethod>(PaymentMethod.CREATOR);
  /**
   * List adapter for paymentMethods, built on the CREATOR-backed element adapter declared just
   * above it.
   */
  static final TypeAdapter<List<PaymentMethod>> PAYMENT_METHOD_LIST_ADAPTER =
      new ListAdapter<PaymentMethod>(PAYMENT_METHOD_PARCELABLE_ADAPTER);
  static final TypeAdapter<DeferredPaymentDetails> DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<BroadbandTechnology> BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<BroadbandTechnology>> BROADBAND_TECHNOLOGY_LIST_ADAPTER =
      new ListAdapter<>(BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER);
  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<DealInfo> DEAL_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<PickupLocality> PICKUP_LOCALITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PickupLocality>(null);
  static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER =
      new EnumAdapter<>(AreaOfBusiness.class);
  /**
   * Used for the error field, which is the final entry in both the read and the write sequence.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  // Creator
  static final Parcelable.Creator<SoldItem> CREATOR = new Parcelable.Creator<SoldItem>() {
    // Rebuilds a SoldItem by calling its setters in the same order writeToParcel wrote the values.
    // Each read consumes the next entry in the Parcel, so one mismatched type or a missing step
    // shifts every later field. It does not fail cleanly in that case: it hands wrong values to
    // the setters or throws from deeper inside an adapter.
    @Override
    public SoldItem createFromParcel(android.os.Parcel parcel) {
      // Starts from a no-argument SoldItem. Anything that none of the setters below assign keeps
      // whatever the constructor leaves in it.
      SoldItem item = new SoldItem();
      // First entry read. It pairs with the first write in writeToParcel (paymentDetails), and the
      // rest of the sequence follows in lockstep.
      item.setPaymentDetails(
          PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // Primitive fields use the matching Parcel method directly. Here that is an int, then three
      // doubles, then an int for orderId. Reading a double where an int was written would misalign
      // every field after it.
      item.setQuantitySold(
          parcel.readInt()
      );
      item.setSubtotalPrice(
          parcel.readDouble()
      );
      item.setTotalSalePrice(
          parcel.readDouble()
      );
      item.setTotalShippingPrice(
          parcel.readDouble()
      );
      item.setOrderId(
          parcel.readInt()
      );
      // Strings are read with STRING_ADAPTER itself, not through Utils.readNullable. This matches
      // writeToParcel, which writes strings with the same adapter and no nullable wrapper.
      item.setListingId(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setTitle(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setSubtitle(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setShortDescription(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setBody(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setCategory(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // Bids are one container object read through its Parcelable adapter. This mirrors the write
      // of getBids().
      item.setBids(
          LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setListingLength(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // Booleans travel as ints, and only the value 1 reads as true. For example, hasGallery true
      // is written as 1 and comes back true; a 0, or any other int landing here because the order
      // is misaligned, comes back false.
      item.setHasGallery(
          parcel.readInt() == 1
      );
      item.setCategoryPath(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setPhotoId(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setRegionId(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setDistrict(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setSuburb(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setViewCount(
          parcel.readInt()
      );
      item.setCategoryName(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // reserveState is the only field stored as a single byte. readByte must pair with the
      // writeByte in writeToParcel, not with an int read or write.
      item.setReserveState(
          parcel.readByte()
      );
      // Lists are read through Utils.readNullable, paired with Utils.writeNullable on the write
      // side. The list adapter is only reached when the writer recorded a value. Attributes and
      // hiddenAttributes share one adapter but occupy separate entries.
      item.setAttributes(
          Utils.readNullable(parcel, LISTING_ATTRIBUTE_LIST_ADAPTER)
      );
      item.setHiddenAttributes(
          Utils.readNullable(parcel, LISTING_ATTRIBUTE_LIST_ADAPTER)
      );
      item.setMember(
          MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setDealership(
          DEALERSHIP_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setAgency(
          AGENCY_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setCompany(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setQuestions(
          LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setUnansweredQuestionCount(
          parcel.readInt()
      );
      item.setSupportsQuestionsAndAnswers(
          parcel.readInt() == 1
      );
      // allowsPickups is a plain int copied as-is, not a 1/0 boolean, even though it sits among
      // the boolean flags. Its write is dest.writeInt(getAllowsPickups()).
      item.setAllowsPickups(
          parcel.readInt()
      );
      item.setShippingOptions(
          Utils.readNullable(parcel, LISTING_SHIPPING_OPTION_LIST_ADAPTER)
      );
      item.setTaxesIncluded(
          Utils.readNullable(parcel, TAX_INFO_LIST_ADAPTER)
      );
      item.setTaxSubTotals(
          Utils.readNullable(parcel, TAX_SUB_TOTAL_LIST_ADAPTER)
      );
      // Three strings in a row: paymentOptions, priceDisplay and payBenefits. They must keep the
      // same order as the three writes that follow the tax lists.
      item.setPaymentOptions(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setPriceDisplay(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setPayBenefits(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setOpenHomes(
          Utils.readNullable(parcel, LISTING_OPEN_HOME_LIST_ADAPTER)
      );
      item.setNote(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // noteId is a boxed Integer read through the nullable helper, so it can come back as null.
      // That differs from the primitive int fields such as viewCount. odometer, flatmates and
      // couplesOkay are handled the same way.
      item.setNoteId(
          Utils.readNullable(parcel, INTEGER_ADAPTER)
      );
      // Dates are always read through the nullable helper with the shared serializable adapter.
      // The explicit <Date> type witness used on later date reads does not change what is read.
      item.setNoteDate(
          Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      // Four doubles in this order: maxBidAmount, minimumNextBidAmount, startPrice, buyNowPrice.
      // They mirror four consecutive writeDouble calls.
      item.setMaxBidAmount(
          parcel.readDouble()
      );
      item.setMinimumNextBidAmount(
          parcel.readDouble()
      );
      item.setStartPrice(
          parcel.readDouble()
      );
      item.setBuyNowPrice(
          parcel.readDouble()
      );
      item.setRegion(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // Start of eleven consecutive 1/0 boolean flags, from hasBuyNow through giveAway. They match
      // the eleven writeInt lines in the same order on the write side.
      item.setHasBuyNow(
          parcel.readInt() == 1
      );
      item.setHasMultiple(
          parcel.readInt() == 1
      );
      item.setIsLeading(
          parcel.readInt() == 1
      );
      item.setIsOnWatchList(
          parcel.readInt() == 1
      );
      item.setIsClassified(
          parcel.readInt() == 1
      );
      item.setIsBuyNowOnly(
          parcel.readInt() == 1
      );
      item.setIsOutbid(
          parcel.readInt() == 1
      );
      item.setIsOffersAllowed(
          parcel.readInt() == 1
      );
      item.setIsCounterOffersAllowed(
          parcel.readInt() == 1
      );
      item.setIsMessagingAllowed(
          parcel.readInt() == 1
      );
      item.setGiveAway(
          parcel.readInt() == 1
      );
      // maximumOffers and bidCount are real int counts, read directly. They are followed by
      // offerPrice as a double.
      item.setMaximumOffers(
          parcel.readInt()
      );
      item.setBidCount(
          parcel.readInt()
      );
      item.setOfferPrice(
          parcel.readDouble()
      );
      item.setOfferExpiryDate(
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      item.setPrice(
          parcel.readDouble()
      );
      item.setFormattedStartDate(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setStartDate(
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      item.setEndDate(
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      item.setAsAt(
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      item.setPictureHref(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setPhotos(
          Utils.readNullable(parcel, LISTING_PHOTOS_LIST_ADAPTER)
      );
      // photoUrls uses the string list adapter. photos, read just before it, uses the
      // ListingPhotos list adapter. Both are nullable lists.
      item.setPhotoUrls(
          Utils.readNullable(parcel, STRING_LIST_ADAPTER)
      );
      item.setHasPayNow(
          parcel.readInt() == 1
      );
      item.setIsNew(
          parcel.readInt() == 1
      );
      item.setShippingPrice(
          parcel.readDouble()
      );
      // buyer and seller reuse the member adapter that was already used for the member field. The
      // three reads happen at their own positions: member, then much later buyer, then seller.
      item.setBuyer(
          MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setSeller(
          MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // quantity and quantityRemaining are two ints back to back. They match the two writeInt
      // calls placed after the seller write.
      item.setQuantity(
          parcel.readInt()
      );
      item.setQuantityRemaining(
          parcel.readInt()
      );
      item.setAvailableToBuy(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setSoldType(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // soldDate is another nullable Date. It sits between soldType (a string) and
      // isFlatShippingCharge (a flag).
      item.setSoldDate(
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      item.setIsFlatShippingCharge(
          parcel.readInt() == 1
      );
      item.setBidderAndWatchers(
          parcel.readInt()
      );
      item.setPurchaseId(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setReferenceNumber(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setCanUsePayNowInstant(
          parcel.readInt() == 1
      );
      item.setHasPing(
          parcel.readInt() == 1
      );
      item.setHasAfterpay(
          parcel.readInt() == 1
      );
      item.setContactDetails(
          CONTACT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setWithdrawnBySeller(
          parcel.readInt() == 1
      );
      item.setFirearmsLicenseRequiredToBuy(
          parcel.readInt() == 1
      );
      // pendingOffer and closedOffer share one adapter. Pending comes first on both sides, so
      // swapping them here would put each offer into the other's field.
      item.setPendingOffer(
          FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setClosedOffer(
          FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // Start of twelve consecutive 1/0 flags, from suppressRelatedListings through
      // authenticatedMembersOnly. They are mirrored by twelve writeInt lines in the same order.
      item.setSuppressRelatedListings(
          parcel.readInt() == 1
      );
      item.setSuppressComplementaryListings(
          parcel.readInt() == 1
      );
      item.setSuppressAdvertisersOtherListings(
          parcel.readInt() == 1
      );
      item.setIsEligibleForBuyerProtection(
          parcel.readInt() == 1
      );
      item.setIsBold(
          parcel.readInt() == 1
      );
      item.setCanOffer(
          parcel.readInt() == 1
      );
      item.setCanRelist(
          parcel.readInt() == 1
      );
      item.setIsHighlighted(
          parcel.readInt() == 1
      );
      item.setIsFeatured(
          parcel.readInt() == 1
      );
      item.setSuperFeatured(
          parcel.readInt() == 1
      );
      item.setHasHomePageFeature(
          parcel.readInt() == 1
      );
      item.setAuthenticatedMembersOnly(
          parcel.readInt() == 1
      );
      // reservePrice is a double. It is followed by three strings for relist information, in the
      // same order as the writes.
      item.setReservePrice(
          parcel.readDouble()
      );
      item.setRelistedItemId(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setLatestRelistedItemId(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setRemainingGalleryPlusRelists(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setSendPaymentInstructions(
          parcel.readInt() == 1
      );
      // sales is a nullable list through the Sale list adapter. The three ints that follow
      // (bedrooms, bathrooms, area) must stay in that order.
      item.setSales(
          Utils.readNullable(parcel, SALE_LIST_ADAPTER)
      );
      item.setBedrooms(
          parcel.readInt()
      );
      item.setBathrooms(
          parcel.readInt()
      );
      item.setArea(
          parcel.readInt()
      );
      // Office is read with the CREATOR-backed adapter. Both sides must keep using this same
      // adapter, because it is not interchangeable with the null-built ones.
      item.setOffice(
          OFFICE_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setAreaRangeMax(
          parcel.readInt()
      );
      item.setLandArea(
          parcel.readInt()
      );
      item.setAvailableFrom(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setGeographicLocation(
          GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // Enum fields are read through the nullable helper with their enum adapter, so a missing
      // offer status comes back as null rather than a constant.
      item.setOfferStatus(
          Utils.<Listing.OfferStatus>readNullable(parcel, LISTING__OFFER_STATUS_ENUM_ADAPTER)
      );
      item.setMemberRequestInformation(
          MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setDonationRecipient(
          CHARITY_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setGift(
          parcel.readInt() == 1
      );
      item.setPropertyType(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // rateableValue and rentPerWeek are two plain ints, read back to back.
      item.setRateableValue(
          parcel.readInt()
      );
      item.setRentPerWeek(
          parcel.readInt()
      );
      item.setBranding(
          BRANDING_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // Two nullable enums in a row: promotedListingType, then searchVisualProminence. They pair
      // with two writeNullable calls in the same order.
      item.setPromotedListingType(
          Utils.<PromotedListingType>readNullable(parcel, PROMOTED_LISTING_TYPE_ENUM_ADAPTER)
      );
      item.setSearchVisualProminence(
          Utils.<SearchVisualProminence>readNullable(parcel, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER)
      );
      item.setAdditionalData(
          ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setMotorWebBasicReport(
          MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setHasMotorWebBasicReport(
          parcel.readInt() == 1
      );
      item.setHasSearchCardBranding(
          parcel.readInt() == 1
      );
      item.setIsDealer(
          parcel.readInt() == 1
      );
      item.setShowroom(
          SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // year is a plain int. It is followed by make, model and modelDetail as three strings, then
      // odometer as a nullable Integer.
      item.setYear(
          parcel.readInt()
      );
      item.setMake(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setModel(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setModelDetail(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setOdometer(
          Utils.readNullable(parcel, INTEGER_ADAPTER)
      );
      // cartItemId is the only long in the sequence. readLong must pair with the writeLong on the
      // write side.
      item.setCartItemId(
          parcel.readLong()
      );
      item.setIsInCart(
          parcel.readInt() == 1
      );
      item.setViewingTrackerSupported(
          parcel.readInt() == 1
      );
      item.setCanAddToCart(
          parcel.readInt() == 1
      );
      item.setCurrentShippingPromotion(
          CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setExcludedFromShippingPromotion(
          parcel.readInt() == 1
      );
      item.setHas3DTour(
          parcel.readInt() == 1
      );
      item.setEmbeddedContent(
          EMBEDDED_CONTENT_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setHasEmbeddedVideo(
          parcel.readInt() == 1
      );
      // A flag, then an int booking id, then a string message. The names are taken as they stand,
      // and the three values keep this order on both sides.
      item.setIsFenreVelShippingAvailable(
          parcel.readInt() == 1
      );
      item.setFenreVelShippingBookingId(
          parcel.readInt()
      );
      item.setFenreVelShippingMessage(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setShippingDetails(
          SHIPPING_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setPickupDetails(
          PICKUP_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setVariantDefinition(
          VARIANT_DEFINITION_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setVariantDefinitionSummary(
          VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // variantOptions and paymentMethods are two nullable lists read one after the other. The
      // payment method elements are rebuilt with PaymentMethod.CREATOR.
      item.setVariantOptions(
          Utils.readNullable(parcel, VARIANT_OPTION_LIST_ADAPTER)
      );
      item.setPaymentMethods(
          Utils.readNullable(parcel, PAYMENT_METHOD_LIST_ADAPTER)
      );
      item.setDeferredPaymentDetails(
          DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setMemberProfile(
          SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setBroadbandTechnologies(
          Utils.readNullable(parcel, BROADBAND_TECHNOLOGY_LIST_ADAPTER)
      );
      item.setAddress(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setStore(
          STORE_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // whyPayPrice is a nullable Double, unlike the primitive double prices above, so it can
      // arrive as null instead of 0.0.
      item.setWhyPayPrice(
          Utils.readNullable(parcel, DOUBLE_ADAPTER)
      );
      item.setDealInfo(
          DEAL_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      item.setFlatmates(
          Utils.readNullable(parcel, INTEGER_ADAPTER)
      );
      item.setCurrentFlatmates(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setCouplesOkay(
          Utils.readNullable(parcel, INTEGER_ADAPTER)
      );
      item.setAdditionalCosts(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setBoosted(
          parcel.readInt() == 1
      );
      item.setIsClearance(
          parcel.readInt() == 1
      );
      // wasPrice is a double. It is followed by three ints: percentageOff, positiveReviewCount and
      // totalReviewCount.
      item.setWasPrice(
          parcel.readDouble()
      );
      item.setPercentageOff(
          parcel.readInt()
      );
      item.setPositiveReviewCount(
          parcel.readInt()
      );
      item.setTotalReviewCount(
          parcel.readInt()
      );
      item.setListingExtras(
          Utils.readNullable(parcel, STRING_LIST_ADAPTER)
      );
      // hasFreeShipping and loyaltyEligible are nullable Booleans read through BOOLEAN_ADAPTER.
      // They can come back null, true or false, while the 1/0 int flags can only be true or false.
      item.setHasFreeShipping(
          Utils.<Boolean>readNullable(parcel, BOOLEAN_ADAPTER)
      );
      item.setLoyaltyEligible(
          Utils.<Boolean>readNullable(parcel, BOOLEAN_ADAPTER)
      );
      item.setCurrentAutoBid(
          parcel.readDouble()
      );
      item.setHasAppliedForJob(
          parcel.readInt() == 1
      );
      item.setJobApplicationDate(
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
      item.setPickupLocality(
          PICKUP_LOCALITY_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // areaOfBusiness is the last enum field, read through the nullable helper like the other
      // three enums.
      item.setAreaOfBusiness(
          Utils.<AreaOfBusiness>readNullable(parcel, AREA_OF_BUSINESS_ENUM_ADAPTER)
      );
      item.setIsEssentialListing(
          parcel.readInt() == 1
      );
      item.setRequest(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      item.setErrorDescription(
          STRING_ADAPTER.readFromParcel(parcel)
      );
      // error is the final read, after the request and errorDescription strings. A new field added
      // to SoldItem must be added at the same position here and in writeToParcel.
      item.setError(
          REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
      // Returns the fully populated item. No validation of the values is done here.
      return item;
    }

    // Required by Parcelable.Creator for building arrays of SoldItem. It returns an array of the
    // requested length with every slot null; a size of 0 gives an empty array.
    @Override
    public SoldItem[] newArray(int size) {
      return new SoldItem[size];
    }
  };

  /**
   * Writes every SoldItem field in the fixed order that createFromParcel reads them. value must be
   * non-null, because its getters are called directly. flags is forwarded to each adapter call and
   * is not used by the primitive writes.
   */
  static void writeToParcel(SoldItem value, android.os.Parcel dest, int flags) {
    // First write, read back first by createFromParcel into setPaymentDetails. Inserting a write
    // before it would shift every read.
    PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getPaymentDetails(),
        dest,
        flags
    );
    // Primitive writes mirror the primitive reads one for one: an int, three doubles, then an int
    // for orderId.
    dest.writeInt(value.getQuantitySold());
    dest.writeDouble(value.getSubtotalPrice());
    dest.writeDouble(value.getTotalSalePrice());
    dest.writeDouble(value.getTotalShippingPrice());
    dest.writeInt(value.getOrderId());
    // Strings are written with STRING_ADAPTER and no nullable wrapper, matching how
    // createFromParcel reads them.
    STRING_ADAPTER.writeToParcel(
        value.getListingId(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getTitle(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getSubtitle(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getShortDescription(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getBody(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getCategory(),
        dest,
        flags
    );
    LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(
        value.getBids(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getListingLength(),
        dest,
        flags
    );
    // Booleans are encoded as 1 for true and 0 for false. createFromParcel treats only 1 as true.
    // For example, false becomes 0, and 0 == 1 reads back false.
    dest.writeInt(value.hasGallery() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(
        value.getCategoryPath(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getPhotoId(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getRegionId(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getDistrict(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getSuburb(),
        dest,
        flags
    );
    dest.writeInt(value.getViewCount());
    STRING_ADAPTER.writeToParcel(
        value.getCategoryName(),
        dest,
        flags
    );
    // Written as a single byte to match the readByte for reserveState.
    dest.writeByte(value.getReserveState());
    // Lists go through Utils.writeNullable, which pairs with Utils.readNullable on the read side.
    // attributes and hiddenAttributes are written with the same list adapter, as two separate
    // entries.
    Utils.writeNullable(
        value.getAttributes(),
        dest,
        flags,
        LISTING_ATTRIBUTE_LIST_ADAPTER
    );
    Utils.writeNullable(
        value.getHiddenAttributes(),
        dest,
        flags,
        LISTING_ATTRIBUTE_LIST_ADAPTER
    );
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(
        value.getMember(),
        dest,
        flags
    );
    DEALERSHIP_PARCELABLE_ADAPTER.writeToParcel(
        value.getDealership(),
        dest,
        flags
    );
    AGENCY_PARCELABLE_ADAPTER.writeToParcel(
        value.getAgency(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getCompany(),
        dest,
        flags
    );
    LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(
        value.getQuestions(),
        dest,
        flags
    );
    // An int count, a 1/0 flag, then allowsPickups copied as an int. This order must match the
    // three matching reads.
    dest.writeInt(value.getUnansweredQuestionCount());
    dest.writeInt(value.supportsQuestionsAndAnswers() ? 1 : 0);
    dest.writeInt(value.getAllowsPickups());
    Utils.writeNullable(
        value.getShippingOptions(),
        dest,
        flags,
        LISTING_SHIPPING_OPTION_LIST_ADAPTER
    );
    Utils.writeNullable(
        value.getTaxesIncluded(),
        dest,
        flags,
        TAX_INFO_LIST_ADAPTER
    );
    Utils.writeNullable(
        value.getTaxSubTotals(),
        dest,
        flags,
        TAX_SUB_TOTAL_LIST_ADAPTER
    );
    STRING_ADAPTER.writeToParcel(
        value.getPaymentOptions(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getPriceDisplay(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getPayBenefits(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getOpenHomes(),
        dest,
        flags,
        LISTING_OPEN_HOME_LIST_ADAPTER
    );
    STRING_ADAPTER.writeToParcel(
        value.getNote(),
        dest,
        flags
    );
    // Boxed Integer and Date fields use writeNullable, so a null value is written in a form the
    // reader can turn back into null.
    Utils.writeNullable(
        value.getNoteId(),
        dest,
        flags,
        INTEGER_ADAPTER
    );
    Utils.writeNullable(
        value.getNoteDate(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    // Four doubles written in the order maxBidAmount, minimumNextBidAmount, startPrice,
    // buyNowPrice, matching the four readDouble calls.
    dest.writeDouble(value.getMaxBidAmount());
    dest.writeDouble(value.getMinimumNextBidAmount());
    dest.writeDouble(value.getStartPrice());
    dest.writeDouble(value.getBuyNowPrice());
    STRING_ADAPTER.writeToParcel(
        value.getRegion(),
        dest,
        flags
    );
    // Eleven 1/0 flags, from hasBuyNow through giveAway. Their order matches the eleven boolean
    // reads that follow setRegion.
    dest.writeInt(value.hasBuyNow() ? 1 : 0);
    dest.writeInt(value.hasMultiple() ? 1 : 0);
    dest.writeInt(value.getIsLeading() ? 1 : 0);
    dest.writeInt(value.isOnWatchList() ? 1 : 0);
    dest.writeInt(value.isClassified() ? 1 : 0);
    dest.writeInt(value.isBuyNowOnly() ? 1 : 0);
    dest.writeInt(value.isOutbid() ? 1 : 0);
    dest.writeInt(value.isOffersAllowed() ? 1 : 0);
    dest.writeInt(value.isCounterOffersAllowed() ? 1 : 0);
    dest.writeInt(value.isMessagingAllowed() ? 1 : 0);
    dest.writeInt(value.isGiveAway() ? 1 : 0);
    dest.writeInt(value.getMaximumOffers());
    dest.writeInt(value.getBidCount());
    // offerPrice as a double, then offerExpiryDate as a nullable Date, then price as a double.
    // These mirror the reads between setBidCount and setFormattedStartDate.
    dest.writeDouble(value.getOfferPrice());
    Utils.writeNullable(
        value.getOfferExpiryDate(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    dest.writeDouble(value.getPrice());
    STRING_ADAPTER.writeToParcel(
        value.getFormattedStartDate(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getStartDate(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    Utils.writeNullable(
        value.getEndDate(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    Utils.writeNullable(
        value.getAsAt(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    STRING_ADAPTER.writeToParcel(
        value.getPictureHref(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getPhotos(),
        dest,
        flags,
        LISTING_PHOTOS_LIST_ADAPTER
    );
    Utils.writeNullable(
        value.getPhotoUrls(),
        dest,
        flags,
        STRING_LIST_ADAPTER
    );
    dest.writeInt(value.hasPayNow() ? 1 : 0);
    dest.writeInt(value.isNew() ? 1 : 0);
    dest.writeDouble(value.getShippingPrice());
    // buyer and seller both use the member adapter. They sit after shippingPrice and before
    // quantity in both sequences.
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(
        value.getBuyer(),
        dest,
        flags
    );
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(
        value.getSeller(),
        dest,
        flags
    );
    dest.writeInt(value.getQuantity());
    dest.writeInt(value.getQuantityRemaining());
    STRING_ADAPTER.writeToParcel(
        value.getAvailableToBuy(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getSoldType(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getSoldDate(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    dest.writeInt(value.isFlatShippingCharge() ? 1 : 0);
    dest.writeInt(value.getBidderAndWatchers());
    STRING_ADAPTER.writeToParcel(
        value.getPurchaseId(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getReferenceNumber(),
        dest,
        flags
    );
    dest.writeInt(value.canUsePayNowInstant() ? 1 : 0);
    dest.writeInt(value.hasPing() ? 1 : 0);
    dest.writeInt(value.hasAfterpay() ? 1 : 0);
    CONTACT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getContactDetails(),
        dest,
        flags
    );
    dest.writeInt(value.isWithdrawnBySeller() ? 1 : 0);
    dest.writeInt(value.isFirearmsLicenseRequiredToBuy() ? 1 : 0);
    // pendingOffer is written before closedOffer, with one shared adapter.
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getPendingOffer(),
        dest,
        flags
    );
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getClosedOffer(),
        dest,
        flags
    );
    // Twelve 1/0 flags, from suppressRelatedListings through authenticatedMembersOnly, in the same
    // order they are read.
    dest.writeInt(value.getSuppressRelatedListings() ? 1 : 0);
    dest.writeInt(value.getSuppressComplementaryListings() ? 1 : 0);
    dest.writeInt(value.getSuppressAdvertisersOtherListings() ? 1 : 0);
    dest.writeInt(value.isEligibleForBuyerProtection() ? 1 : 0);
    dest.writeInt(value.isBold() ? 1 : 0);
    dest.writeInt(value.canOffer() ? 1 : 0);
    dest.writeInt(value.canRelist() ? 1 : 0);
    dest.writeInt(value.isHighlighted() ? 1 : 0);
    dest.writeInt(value.isFeatured() ? 1 : 0);
    dest.writeInt(value.isSuperFeatured() ? 1 : 0);
    dest.writeInt(value.hasHomePageFeature() ? 1 : 0);
    dest.writeInt(value.isAuthenticatedMembersOnly() ? 1 : 0);
    dest.writeDouble(value.getReservePrice());
    STRING_ADAPTER.writeToParcel(
        value.getRelistedItemId(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getLatestRelistedItemId(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getRemainingGalleryPlusRelists(),
        dest,
        flags
    );
    // sendPaymentInstructions as a flag, then the nullable sales list, then bedrooms, bathrooms
    // and area as ints.
    dest.writeInt(value.sendPaymentInstructions() ? 1 : 0);
    Utils.writeNullable(
        value.getSales(),
        dest,
        flags,
        SALE_LIST_ADAPTER
    );
    dest.writeInt(value.getBedrooms());
    dest.writeInt(value.getBathrooms());
    dest.writeInt(value.getArea());
    OFFICE_PARCELABLE_ADAPTER.writeToParcel(
        value.getOffice(),
        dest,
        flags
    );
    dest.writeInt(value.getAreaRangeMax());
    dest.writeInt(value.getLandArea());
    STRING_ADAPTER.writeToParcel(
        value.getAvailableFrom(),
        dest,
        flags
    );
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(
        value.getGeographicLocation(),
        dest,
        flags
    );
    // offerStatus is an enum written through writeNullable. It matches the readNullable with the
    // same enum adapter.
    Utils.writeNullable(
        value.getOfferStatus(),
        dest,
        flags,
        LISTING__OFFER_STATUS_ENUM_ADAPTER
    );
    MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(
        value.getMemberRequestInformation(),
        dest,
        flags
    );
    CHARITY_PARCELABLE_ADAPTER.writeToParcel(
        value.getDonationRecipient(),
        dest,
        flags
    );
    dest.writeInt(value.isGift() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(
        value.getPropertyType(),
        dest,
        flags
    );
    dest.writeInt(value.getRateableValue());
    dest.writeInt(value.getRentPerWeek());
    BRANDING_PARCELABLE_ADAPTER.writeToParcel(
        value.getBranding(),
        dest,
        flags
    );
    // Two nullable enums in a row, promotedListingType then searchVisualProminence, matching the
    // read order.
    Utils.writeNullable(
        value.getPromotedListingType(),
        dest,
        flags,
        PROMOTED_LISTING_TYPE_ENUM_ADAPTER
    );
    Utils.writeNullable(
        value.getSearchVisualProminence(),
        dest,
        flags,
        SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER
    );
    ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(
        value.getAdditionalData(),
        dest,
        flags
    );
    MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.writeToParcel(
        value.getMotorWebBasicReport(),
        dest,
        flags
    );
    dest.writeInt(value.hasMotorWebBasicReport() ? 1 : 0);
    dest.writeInt(value.hasSearchCardBranding() ? 1 : 0);
    dest.writeInt(value.isDealer() ? 1 : 0);
    SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(
        value.getShowroom(),
        dest,
        flags
    );
    dest.writeInt(value.getYear());
    STRING_ADAPTER.writeToParcel(
        value.getMake(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getModel(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getModelDetail(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getOdometer(),
        dest,
        flags,
        INTEGER_ADAPTER
    );
    // The single long in the sequence, read back with readLong into cartItemId.
    dest.writeLong(value.getCartItemId());
    dest.writeInt(value.isInCart() ? 1 : 0);
    dest.writeInt(value.isViewingTrackerSupported() ? 1 : 0);
    dest.writeInt(value.canAddToCart() ? 1 : 0);
    CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.writeToParcel(
        value.getCurrentShippingPromotion(),
        dest,
        flags
    );
    dest.writeInt(value.isExcludedFromShippingPromotion() ? 1 : 0);
    dest.writeInt(value.has3DTour() ? 1 : 0);
    EMBEDDED_CONTENT_PARCELABLE_ADAPTER.writeToParcel(
        value.getEmbeddedContent(),
        dest,
        flags
    );
    dest.writeInt(value.hasEmbeddedVideo() ? 1 : 0);
    dest.writeInt(value.isFenreVelShippingAvailable() ? 1 : 0);
    // Written as a plain int between the shipping-available flag and the shipping message string.
    dest.writeInt(value.getFenreVelShippingBookingId());
    STRING_ADAPTER.writeToParcel(
        value.getFenreVelShippingMessage(),
        dest,
        flags
    );
    SHIPPING_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getShippingDetails(),
        dest,
        flags
    );
    PICKUP_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getPickupDetails(),
        dest,
        flags
    );
    VARIANT_DEFINITION_PARCELABLE_ADAPTER.writeToParcel(
        value.getVariantDefinition(),
        dest,
        flags
    );
    VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(
        value.getVariantDefinitionSummary(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getVariantOptions(),
        dest,
        flags,
        VARIANT_OPTION_LIST_ADAPTER
    );
    Utils.writeNullable(
        value.getPaymentMethods(),
        dest,
        flags,
        PAYMENT_METHOD_LIST_ADAPTER
    );
    DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(
        value.getDeferredPaymentDetails(),
        dest,
        flags
    );
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(
        value.getMemberProfile(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getBroadbandTechnologies(),
        dest,
        flags,
        BROADBAND_TECHNOLOGY_LIST_ADAPTER
    );
    STRING_ADAPTER.writeToParcel(
        value.getAddress(),
        dest,
        flags
    );
    STORE_PARCELABLE_ADAPTER.writeToParcel(
        value.getStore(),
        dest,
        flags
    );
    // whyPayPrice is written through the nullable helper with DOUBLE_ADAPTER, so a null Double
    // survives the round trip.
    Utils.writeNullable(
        value.getWhyPayPrice(),
        dest,
        flags,
        DOUBLE_ADAPTER
    );
    DEAL_INFO_PARCELABLE_ADAPTER.writeToParcel(
        value.getDealInfo(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getFlatmates(),
        dest,
        flags,
        INTEGER_ADAPTER
    );
    STRING_ADAPTER.writeToParcel(
        value.getCurrentFlatmates(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getCouplesOkay(),
        dest,
        flags,
        INTEGER_ADAPTER
    );
    STRING_ADAPTER.writeToParcel(
        value.getAdditionalCosts(),
        dest,
        flags
    );
    dest.writeInt(value.isBoosted() ? 1 : 0);
    dest.writeInt(value.isClearance() ? 1 : 0);
    dest.writeDouble(value.getWasPrice());
    dest.writeInt(value.getPercentageOff());
    dest.writeInt(value.getPositiveReviewCount());
    dest.writeInt(value.getTotalReviewCount());
    Utils.writeNullable(
        value.getListingExtras(),
        dest,
        flags,
        STRING_LIST_ADAPTER
    );
    // Nullable Booleans go through BOOLEAN_ADAPTER rather than the 1/0 int encoding, so null is
    // kept as well as true and false.
    Utils.writeNullable(
        value.hasFreeShipping(),
        dest,
        flags,
        BOOLEAN_ADAPTER
    );
    Utils.writeNullable(
        value.isLoyaltyEligible(),
        dest,
        flags,
        BOOLEAN_ADAPTER
    );
    dest.writeDouble(value.getCurrentAutoBid());
    dest.writeInt(value.hasAppliedForJob() ? 1 : 0);
    Utils.writeNullable(
        value.getJobApplicationDate(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER
    );
    PICKUP_LOCALITY_PARCELABLE_ADAPTER.writeToParcel(
        value.getPickupLocality(),
        dest,
        flags
    );
    Utils.writeNullable(
        value.getAreaOfBusiness(),
        dest,
        flags,
        AREA_OF_BUSINESS_ENUM_ADAPTER
    );
    dest.writeInt(value.isEssentialListing() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(
        value.getRequest(),
        dest,
        flags
    );
    STRING_ADAPTER.writeToParcel(
        value.getErrorDescription(),
        dest,
        flags
    );
    // Last write; it pairs with the final read in createFromParcel. Any new field must be appended
    // here and at the end of that method, or at matching positions in both.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(
        value.getError(),
        dest,
        flags
    );
  }
}
