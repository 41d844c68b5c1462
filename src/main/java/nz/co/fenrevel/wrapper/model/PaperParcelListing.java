/*
 * Converts a Listing to and from an Android Parcel using PaperParcel adapter types. The static
 * adapters are built once when the class loads, and both directions share them.
 * CREATOR.createFromParcel starts from an empty Listing and fills it through its setters, while
 * writeToParcel reads the getters and appends each value. A Parcel carries no field names, so each
 * read in createFromParcel must sit at the same position, with the same type and the same adapter
 * form, as its write in writeToParcel. Any field added, removed or reordered in one method has to
 * change the same way in the other.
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
 * Package-private and final, holding only static members and no instance state; code in this
 * package reaches the conversion through CREATOR and writeToParcel.
 */
final class PaperParcelListing {
  /**
   * Both methods below use every adapter constant, so one object encodes a field and the same
   * object decodes it. These fields are initialised in textual order when the class loads, before
   * either method can run.
   */
  static final TypeAdapter<CollectionContainer<ListingBid>> LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CollectionContainer<ListingBid>>(null);
  static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingAttribute>(null);
  /**
   * ListAdapter is built from the element adapter declared just above it. Java rejects a forward
   * reference to a static field in an initializer, so an element adapter must always be declared
   * before any list adapter that wraps it.
   */
  static final TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER =
      new ListAdapter<ListingAttribute>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);
  /**
   * This adapter is shared by three fields, member, buyer and seller. Only their position in the
   * parcel tells them apart, so their relative order must stay the same in both methods.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);
  static final TypeAdapter<Dealership> DEALERSHIP_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Dealership>(null);
  static final TypeAdapter<Agency> AGENCY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Agency>(null);
  static final TypeAdapter<ListingQuestionAndAnswerContainer> LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingQuestionAndAnswerContainer>(null);
  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingShippingOption>(null);
  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER =
      new ListAdapter<ListingShippingOption>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TaxInfo>(null);
  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER =
      new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);
  static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TaxSubTotal>(null);
  static final TypeAdapter<List<TaxSubTotal>> TAX_SUB_TOTAL_LIST_ADAPTER =
      new ListAdapter<TaxSubTotal>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);
  static final TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingOpenHome>(null);
  static final TypeAdapter<List<ListingOpenHome>> LISTING_OPEN_HOME_LIST_ADAPTER =
      new ListAdapter<ListingOpenHome>(LISTING_OPEN_HOME_PARCELABLE_ADAPTER);
  /**
   * Dates go through Java serialization via SerializableAdapter rather than a Parcelable form.
   * Every Date field in this file is passed through Utils.readNullable and Utils.writeNullable,
   * never through this adapter directly.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();
  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingPhotos>(null);
  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER =
      new ListAdapter<ListingPhotos>(LISTING_PHOTOS_PARCELABLE_ADAPTER);
  /**
   * Element adapter is the imported STRING_ADAPTER. This list adapter serves two fields, photoUrls
   * and listingExtras.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(STRING_ADAPTER);
  static final TypeAdapter<ContactDetails> CONTACT_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ContactDetails>(null);
  /**
   * Serves both pendingOffer and closedOffer; pending comes first in both methods, and swapping
   * them in only one method would silently exchange the two offers.
   */
  static final TypeAdapter<FixedPriceOfferDetails> FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FixedPriceOfferDetails>(null);
  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Sale>(null);
  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER =
      new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);
  /**
   * One of six adapters here that is handed its type's CREATOR, with Charity, EmbeddedContent,
   * ShippingDetails, PickupDetails and PaymentMethod; every other ParcelableAdapter in this class
   * is constructed with null.
   */
  static final TypeAdapter<Office> OFFICE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Office>(Office.CREATOR);
  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<GeographicLocation>(null);
  /**
   * EnumAdapter is given the enum's class literal. Each enum field in this file, like the Date
   * fields, is read and written through the Utils nullable helpers.
   */
  static final TypeAdapter<Listing.OfferStatus> LISTING__OFFER_STATUS_ENUM_ADAPTER =
      new EnumAdapter<Listing.OfferStatus>(Listing.OfferStatus.class);
  static final TypeAdapter<MemberRequestInformation> MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MemberRequestInformation>(null);
  static final TypeAdapter<Charity> CHARITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Charity>(Charity.CREATOR);
  static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Branding>(null);
  static final TypeAdapter<PromotedListingType> PROMOTED_LISTING_TYPE_ENUM_ADAPTER =
      new EnumAdapter<PromotedListingType>(PromotedListingType.class);
  static final TypeAdapter<SearchVisualProminence> SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER =
      new EnumAdapter<SearchVisualProminence>(SearchVisualProminence.class);
  static final TypeAdapter<AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AdditionalData>(null);
  static final TypeAdapter<MotorWebBasicReport> MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MotorWebBasicReport>(null);
  static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Showroom>(null);
  static final TypeAdapter<CurrentShippingPromotion> CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CurrentShippingPromotion>(null);
  static final TypeAdapter<EmbeddedContent> EMBEDDED_CONTENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<EmbeddedContent>(EmbeddedContent.CREATOR);
  static final TypeAdapter<ShippingDetails> SHIPPING_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShippingDetails>(ShippingDetails.CREATOR);
  static final TypeAdapter<PickupDetails> PICKUP_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PickupDetails>(PickupDetails.CREATOR);
  static final TypeAdapter<VariantDefinition> VARIANT_DEFINITION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<VariantDefinition>(null);
  static final TypeAdapter<VariantDefinitionSummary> VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<VariantDefinitionSummary>(null);
  static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<VariantOption>(null);
  static final TypeAdapter<List<VariantOption>> VARIANT_OPTION_LIST_ADAPTER =
      new ListAdapter<VariantOption>(VARIANT_OPTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<PaymentMethod> PAYMENT_METHOD_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PaymentMethod>(PaymentMethod.CREATOR);
  static final TypeAdapter<List<PaymentMethod>> PAYMENT_METHOD_LIST_ADAPTER =
      new ListAdapter<PaymentMethod>(PAYMENT_METHOD_PARCELABLE_ADAPTER);
  static final TypeAdapter<DeferredPaymentDetails> DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DeferredPaymentDetails>(null);
  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SimpleMemberProfile>(null);
  static final TypeAdapter<BroadbandTechnology> BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<BroadbandTechnology>(null);
  static final TypeAdapter<List<BroadbandTechnology>> BROADBAND_TECHNOLOGY_LIST_ADAPTER =
      new ListAdapter<BroadbandTechnology>(BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER);
  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Store>(null);
  static final TypeAdapter<DealInfo> DEAL_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DealInfo>(null);
  static final TypeAdapter<PickupLocality> PICKUP_LOCALITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PickupLocality>(null);
  static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER =
      new EnumAdapter<AreaOfBusiness>(AreaOfBusiness.class);
  /**
   * Used for the final value in both methods; anything written after a Listing in the same parcel
   * begins right after this adapter's data.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  /**
   * Rebuilds a Listing by consuming exactly the sequence of values that writeToParcel appends, one
   * read per write, in the same order.
   */
  static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
    @Override
    public Listing createFromParcel(android.os.Parcel parcel) {
      // Listing needs a no-argument constructor and a setter for each value read below, because
      // every field is assigned after construction rather than passed in.
      Listing value = new Listing();
      // Strings and nested Parcelable objects go straight through their adapter, not through
      // Utils.readNullable. The matching write makes the same kind of direct call, and using the
      // direct form on one side and the nullable form on the other would shift every later read.
      value.setListingId(STRING_ADAPTER.readFromParcel(parcel));
      value.setTitle(STRING_ADAPTER.readFromParcel(parcel));
      value.setSubtitle(STRING_ADAPTER.readFromParcel(parcel));
      value.setShortDescription(STRING_ADAPTER.readFromParcel(parcel));
      value.setBody(STRING_ADAPTER.readFromParcel(parcel));
      value.setCategory(STRING_ADAPTER.readFromParcel(parcel));
      // The bids container is read directly through its ParcelableAdapter, between category and
      // listingLength, mirroring the write order.
      value.setBids(LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setListingLength(STRING_ADAPTER.readFromParcel(parcel));
      // Primitive booleans travel as ints. The writer emits only 1 or 0, and here only 1 becomes
      // true, so true gives writeInt(1) and then 1 == 1, which is true; any other int, 2 included,
      // reads as false.
      value.setHasGallery(parcel.readInt() == 1);
      value.setCategoryPath(STRING_ADAPTER.readFromParcel(parcel));
      value.setPhotoId(STRING_ADAPTER.readFromParcel(parcel));
      value.setRegionId(STRING_ADAPTER.readFromParcel(parcel));
      value.setDistrict(STRING_ADAPTER.readFromParcel(parcel));
      value.setSuburb(STRING_ADAPTER.readFromParcel(parcel));
      // Primitive ints are read raw with no null marker, so these fields cannot carry null the way
      // the boxed Integer fields further down can.
      value.setViewCount(parcel.readInt());
      value.setCategoryName(STRING_ADAPTER.readFromParcel(parcel));
      // The only byte in the sequence; writeToParcel uses writeByte for the same field, and
      // changing either side to another width would throw every later value out of step.
      value.setReserveState(parcel.readByte());
      // readNullable pairs with writeNullable on the write side. That pair carries all the list,
      // boxed-number, Boolean, Date and enum fields here. Attributes and hiddenAttributes share
      // one adapter and are told apart only by order.
      value.setAttributes(Utils.<List<ListingAttribute>>readNullable(parcel, LISTING_ATTRIBUTE_LIST_ADAPTER));
      value.setHiddenAttributes(Utils.<List<ListingAttribute>>readNullable(parcel, LISTING_ATTRIBUTE_LIST_ADAPTER));
      // Member, dealership and agency are three consecutive nested objects; the Member adapter
      // read here will be used again later for buyer and seller.
      value.setMember(MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setDealership(DEALERSHIP_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setAgency(AGENCY_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setCompany(STRING_ADAPTER.readFromParcel(parcel));
      value.setQuestions(LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setUnansweredQuestionCount(parcel.readInt());
      value.setSupportsQuestionsAndAnswers(parcel.readInt() == 1);
      // allowsPickups is read as a plain int with no == 1 comparison, unlike the boolean flags
      // around it, so its full integer value is kept.
      value.setAllowsPickups(parcel.readInt());
      value.setShippingOptions(Utils.<List<ListingShippingOption>>readNullable(parcel, LISTING_SHIPPING_OPTION_LIST_ADAPTER));
      value.setTaxesIncluded(Utils.<List<TaxInfo>>readNullable(parcel, TAX_INFO_LIST_ADAPTER));
      value.setTaxSubTotals(Utils.<List<TaxSubTotal>>readNullable(parcel, TAX_SUB_TOTAL_LIST_ADAPTER));
      value.setPaymentOptions(STRING_ADAPTER.readFromParcel(parcel));
      value.setPriceDisplay(STRING_ADAPTER.readFromParcel(parcel));
      value.setPayBenefits(STRING_ADAPTER.readFromParcel(parcel));
      value.setOpenHomes(Utils.<List<ListingOpenHome>>readNullable(parcel, LISTING_OPEN_HOME_LIST_ADAPTER));
      value.setNote(STRING_ADAPTER.readFromParcel(parcel));
      // noteId is a boxed Integer read through readNullable, so a null written by writeToParcel
      // comes back as null instead of a number.
      value.setNoteId(Utils.<Integer>readNullable(parcel, INTEGER_ADAPTER));
      value.setNoteDate(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      // Four doubles in a row. Because they share a type, reading two of them in swapped order
      // would raise no error and would just exchange the values; for example, start price and
      // buy-now price would trade places.
      value.setMaxBidAmount(parcel.readDouble());
      value.setMinimumNextBidAmount(parcel.readDouble());
      value.setStartPrice(parcel.readDouble());
      value.setBuyNowPrice(parcel.readDouble());
      value.setRegion(STRING_ADAPTER.readFromParcel(parcel));
      // Block of eleven flags, each read as an int compared with 1; their order must match the
      // eleven writeInt calls in writeToParcel exactly, since all are the same width.
      value.setHasBuyNow(parcel.readInt() == 1);
      value.setHasMultiple(parcel.readInt() == 1);
      value.setIsLeading(parcel.readInt() == 1);
      value.setIsOnWatchList(parcel.readInt() == 1);
      value.setIsClassified(parcel.readInt() == 1);
      value.setIsBuyNowOnly(parcel.readInt() == 1);
      value.setIsOutbid(parcel.readInt() == 1);
      value.setIsOffersAllowed(parcel.readInt() == 1);
      value.setIsCounterOffersAllowed(parcel.readInt() == 1);
      value.setIsMessagingAllowed(parcel.readInt() == 1);
      value.setGiveAway(parcel.readInt() == 1);
      // maximumOffers and bidCount are plain counts; offerPrice follows as a double, then a
      // nullable expiry date.
      value.setMaximumOffers(parcel.readInt());
      value.setBidCount(parcel.readInt());
      value.setOfferPrice(parcel.readDouble());
      value.setOfferExpiryDate(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      value.setPrice(parcel.readDouble());
      value.setFormattedStartDate(STRING_ADAPTER.readFromParcel(parcel));
      // Start date, end date and asAt are consecutive nullable Dates; each carries its own null
      // handling, so one null date does not affect reading the next.
      value.setStartDate(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      value.setEndDate(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      value.setAsAt(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      value.setPictureHref(STRING_ADAPTER.readFromParcel(parcel));
      // Photos uses the ListingPhotos list adapter while photoUrls uses the shared string-list
      // adapter; both may be null.
      value.setPhotos(Utils.<List<ListingPhotos>>readNullable(parcel, LISTING_PHOTOS_LIST_ADAPTER));
      value.setPhotoUrls(Utils.<List<String>>readNullable(parcel, STRING_LIST_ADAPTER));
      value.setHasPayNow(parcel.readInt() == 1);
      value.setIsNew(parcel.readInt() == 1);
      value.setShippingPrice(parcel.readDouble());
      // Buyer and seller reuse the Member adapter; only their order separates them, buyer first.
      value.setBuyer(MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setSeller(MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setQuantity(parcel.readInt());
      value.setQuantityRemaining(parcel.readInt());
      value.setAvailableToBuy(STRING_ADAPTER.readFromParcel(parcel));
      value.setSoldType(STRING_ADAPTER.readFromParcel(parcel));
      // soldDate is nullable and goes through the Date serialization adapter, unlike soldType just
      // before it, which is a string read directly.
      value.setSoldDate(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      value.setIsFlatShippingCharge(parcel.readInt() == 1);
      value.setBidderAndWatchers(parcel.readInt());
      value.setPurchaseId(STRING_ADAPTER.readFromParcel(parcel));
      value.setReferenceNumber(STRING_ADAPTER.readFromParcel(parcel));
      value.setCanUsePayNowInstant(parcel.readInt() == 1);
      value.setHasPing(parcel.readInt() == 1);
      value.setHasAfterpay(parcel.readInt() == 1);
      value.setContactDetails(CONTACT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setWithdrawnBySeller(parcel.readInt() == 1);
      value.setFirearmsLicenseRequiredToBuy(parcel.readInt() == 1);
      // The same offer-details adapter is read twice in a row, pending before closed.
      value.setPendingOffer(FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setClosedOffer(FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // Run of flags for suppression, buyer protection and display options, all read as int == 1;
      // each must line up one-for-one with the matching writeInt in writeToParcel.
      value.setSuppressRelatedListings(parcel.readInt() == 1);
      value.setSuppressComplementaryListings(parcel.readInt() == 1);
      value.setSuppressAdvertisersOtherListings(parcel.readInt() == 1);
      value.setIsEligibleForBuyerProtection(parcel.readInt() == 1);
      value.setIsBold(parcel.readInt() == 1);
      value.setCanOffer(parcel.readInt() == 1);
      value.setCanRelist(parcel.readInt() == 1);
      value.setIsHighlighted(parcel.readInt() == 1);
      value.setIsFeatured(parcel.readInt() == 1);
      value.setSuperFeatured(parcel.readInt() == 1);
      value.setHasHomePageFeature(parcel.readInt() == 1);
      value.setAuthenticatedMembersOnly(parcel.readInt() == 1);
      value.setReservePrice(parcel.readDouble());
      value.setRelistedItemId(STRING_ADAPTER.readFromParcel(parcel));
      value.setLatestRelistedItemId(STRING_ADAPTER.readFromParcel(parcel));
      value.setRemainingGalleryPlusRelists(STRING_ADAPTER.readFromParcel(parcel));
      value.setSendPaymentInstructions(parcel.readInt() == 1);
      // Sales list may be null; the property figures after it are primitive ints that are always
      // present.
      value.setSales(Utils.<List<Sale>>readNullable(parcel, SALE_LIST_ADAPTER));
      value.setBedrooms(parcel.readInt());
      value.setBathrooms(parcel.readInt());
      value.setArea(parcel.readInt());
      // The office is read through the adapter that holds Office.CREATOR.
      value.setOffice(OFFICE_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setAreaRangeMax(parcel.readInt());
      value.setLandArea(parcel.readInt());
      value.setAvailableFrom(STRING_ADAPTER.readFromParcel(parcel));
      value.setGeographicLocation(GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // offerStatus is an enum that may be null, read through the nullable helper.
      value.setOfferStatus(Utils.<Listing.OfferStatus>readNullable(parcel, LISTING__OFFER_STATUS_ENUM_ADAPTER));
      value.setMemberRequestInformation(MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // The donation recipient goes through the Charity adapter, one of those given a CREATOR.
      value.setDonationRecipient(CHARITY_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setGift(parcel.readInt() == 1);
      value.setPropertyType(STRING_ADAPTER.readFromParcel(parcel));
      value.setRateableValue(parcel.readInt());
      value.setRentPerWeek(parcel.readInt());
      value.setBranding(BRANDING_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // Two nullable enums are read back to back; each has its own EnumAdapter, so their order
      // matters only relative to each other and to the fields around them.
      value.setPromotedListingType(Utils.<PromotedListingType>readNullable(parcel, PROMOTED_LISTING_TYPE_ENUM_ADAPTER));
      value.setSearchVisualProminence(Utils.<SearchVisualProminence>readNullable(parcel, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER));
      value.setAdditionalData(ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setMotorWebBasicReport(MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setHasMotorWebBasicReport(parcel.readInt() == 1);
      value.setHasSearchCardBranding(parcel.readInt() == 1);
      value.setIsDealer(parcel.readInt() == 1);
      value.setShowroom(SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // Year is a primitive int while odometer further down is a boxed Integer read through
      // readNullable, so odometer can be null but year cannot.
      value.setYear(parcel.readInt());
      value.setMake(STRING_ADAPTER.readFromParcel(parcel));
      value.setModel(STRING_ADAPTER.readFromParcel(parcel));
      value.setModelDetail(STRING_ADAPTER.readFromParcel(parcel));
      value.setOdometer(Utils.<Integer>readNullable(parcel, INTEGER_ADAPTER));
      // The only long in the sequence; it pairs with writeLong in writeToParcel, and reading it as
      // an int would leave the rest of the parcel misaligned.
      value.setCartItemId(parcel.readLong());
      value.setIsInCart(parcel.readInt() == 1);
      value.setViewingTrackerSupported(parcel.readInt() == 1);
      value.setCanAddToCart(parcel.readInt() == 1);
      value.setCurrentShippingPromotion(CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setExcludedFromShippingPromotion(parcel.readInt() == 1);
      value.setHas3DTour(parcel.readInt() == 1);
      value.setEmbeddedContent(EMBEDDED_CONTENT_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setHasEmbeddedVideo(parcel.readInt() == 1);
      value.setIsFenreVelShippingAvailable(parcel.readInt() == 1);
      // The shipping booking id is read as a plain int, unlike the string message that follows.
      value.setFenreVelShippingBookingId(parcel.readInt());
      value.setFenreVelShippingMessage(STRING_ADAPTER.readFromParcel(parcel));
      value.setShippingDetails(SHIPPING_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setPickupDetails(PICKUP_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setVariantDefinition(VARIANT_DEFINITION_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setVariantDefinitionSummary(VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // Variant options and payment methods are nullable lists; the payment-method list wraps the
      // adapter built with PaymentMethod.CREATOR.
      value.setVariantOptions(Utils.<List<VariantOption>>readNullable(parcel, VARIANT_OPTION_LIST_ADAPTER));
      value.setPaymentMethods(Utils.<List<PaymentMethod>>readNullable(parcel, PAYMENT_METHOD_LIST_ADAPTER));
      value.setDeferredPaymentDetails(DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setMemberProfile(SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setBroadbandTechnologies(Utils.<List<BroadbandTechnology>>readNullable(parcel, BROADBAND_TECHNOLOGY_LIST_ADAPTER));
      value.setAddress(STRING_ADAPTER.readFromParcel(parcel));
      value.setStore(STORE_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // whyPayPrice is a boxed Double through readNullable and may be null, unlike price and the
      // other amounts, which are primitive doubles.
      value.setWhyPayPrice(Utils.<Double>readNullable(parcel, DOUBLE_ADAPTER));
      value.setDealInfo(DEAL_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // flatmates and couplesOkay are nullable Integers, with a string read between them; all
      // three must keep this order.
      value.setFlatmates(Utils.<Integer>readNullable(parcel, INTEGER_ADAPTER));
      value.setCurrentFlatmates(STRING_ADAPTER.readFromParcel(parcel));
      value.setCouplesOkay(Utils.<Integer>readNullable(parcel, INTEGER_ADAPTER));
      value.setAdditionalCosts(STRING_ADAPTER.readFromParcel(parcel));
      value.setBoosted(parcel.readInt() == 1);
      value.setIsClearance(parcel.readInt() == 1);
      value.setWasPrice(parcel.readDouble());
      value.setPercentageOff(parcel.readInt());
      value.setPositiveReviewCount(parcel.readInt());
      value.setTotalReviewCount(parcel.readInt());
      value.setListingExtras(Utils.<List<String>>readNullable(parcel, STRING_LIST_ADAPTER));
      // hasFreeShipping and loyaltyEligible are boxed Booleans with three possible states, null,
      // true or false. The primitive flags elsewhere are read as ints and can only be true or
      // false.
      value.setHasFreeShipping(Utils.<Boolean>readNullable(parcel, BOOLEAN_ADAPTER));
      value.setLoyaltyEligible(Utils.<Boolean>readNullable(parcel, BOOLEAN_ADAPTER));
      value.setCurrentAutoBid(parcel.readDouble());
      value.setHasAppliedForJob(parcel.readInt() == 1);
      value.setJobApplicationDate(Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER));
      value.setPickupLocality(PICKUP_LOCALITY_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // areaOfBusiness is a nullable enum read just before the essential-listing flag.
      value.setAreaOfBusiness(Utils.<AreaOfBusiness>readNullable(parcel, AREA_OF_BUSINESS_ENUM_ADAPTER));
      value.setIsEssentialListing(parcel.readInt() == 1);
      // The request, error description and error object are the last three values, read in the
      // same order writeToParcel writes them.
      value.setRequest(STRING_ADAPTER.readFromParcel(parcel));
      value.setErrorDescription(STRING_ADAPTER.readFromParcel(parcel));
      value.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel));
      return value;
    }

    // Returns an array of the requested size with every slot null; no Listing objects are created.
    @Override
    public Listing[] newArray(int size) {
      return new Listing[size];
    }
  };

  /**
   * Appends every Listing field in the exact order createFromParcel reads them. The value must be
   * non-null, because getters are called on it at once. The flags argument is passed unchanged to
   * each adapter call and is never used directly here.
   */
  static void writeToParcel(Listing value, android.os.Parcel parcel, int flags) {
    // Strings and nested objects are written through their adapter directly, matching the direct
    // reads; fields that use writeNullable here are exactly the ones read with readNullable.
    STRING_ADAPTER.writeToParcel(value.getListingId(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getSubtitle(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getShortDescription(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getBody(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getCategory(), parcel, flags);
    LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getBids(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getListingLength(), parcel, flags);
    // Booleans are written as 1 or 0, so the reader's == 1 test recovers the original value.
    parcel.writeInt(value.hasGallery() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getCategoryPath(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getPhotoId(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getRegionId(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getDistrict(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), parcel, flags);
    parcel.writeInt(value.getViewCount());
    STRING_ADAPTER.writeToParcel(value.getCategoryName(), parcel, flags);
    // Written as a byte to pair with readByte in createFromParcel.
    parcel.writeByte(value.getReserveState());
    // writeNullable pairs with readNullable. Both attribute lists go through the same list
    // adapter, attributes first.
    Utils.writeNullable(value.getAttributes(), parcel, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    Utils.writeNullable(value.getHiddenAttributes(), parcel, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), parcel, flags);
    DEALERSHIP_PARCELABLE_ADAPTER.writeToParcel(value.getDealership(), parcel, flags);
    AGENCY_PARCELABLE_ADAPTER.writeToParcel(value.getAgency(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getCompany(), parcel, flags);
    LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getQuestions(), parcel, flags);
    parcel.writeInt(value.getUnansweredQuestionCount());
    parcel.writeInt(value.supportsQuestionsAndAnswers() ? 1 : 0);
    // Written as a raw int, matching the plain readInt on the read side, with no boolean
    // conversion.
    parcel.writeInt(value.getAllowsPickups());
    Utils.writeNullable(value.getShippingOptions(), parcel, flags, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getTaxesIncluded(), parcel, flags, TAX_INFO_LIST_ADAPTER);
    Utils.writeNullable(value.getTaxSubTotals(), parcel, flags, TAX_SUB_TOTAL_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getPaymentOptions(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getPriceDisplay(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getPayBenefits(), parcel, flags);
    Utils.writeNullable(value.getOpenHomes(), parcel, flags, LISTING_OPEN_HOME_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getNote(), parcel, flags);
    Utils.writeNullable(value.getNoteId(), parcel, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getNoteDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    // Same four doubles in the same order as the reader; swapping any two here would silently
    // exchange those prices after a round trip.
    parcel.writeDouble(value.getMaxBidAmount());
    parcel.writeDouble(value.getMinimumNextBidAmount());
    parcel.writeDouble(value.getStartPrice());
    parcel.writeDouble(value.getBuyNowPrice());
    STRING_ADAPTER.writeToParcel(value.getRegion(), parcel, flags);
    // Eleven flags in the order createFromParcel reads them, from hasBuyNow through giveAway.
    parcel.writeInt(value.hasBuyNow() ? 1 : 0);
    parcel.writeInt(value.hasMultiple() ? 1 : 0);
    parcel.writeInt(value.getIsLeading() ? 1 : 0);
    parcel.writeInt(value.isOnWatchList() ? 1 : 0);
    parcel.writeInt(value.isClassified() ? 1 : 0);
    parcel.writeInt(value.isBuyNowOnly() ? 1 : 0);
    parcel.writeInt(value.isOutbid() ? 1 : 0);
    parcel.writeInt(value.isOffersAllowed() ? 1 : 0);
    parcel.writeInt(value.isCounterOffersAllowed() ? 1 : 0);
    parcel.writeInt(value.isMessagingAllowed() ? 1 : 0);
    parcel.writeInt(value.isGiveAway() ? 1 : 0);
    parcel.writeInt(value.getMaximumOffers());
    parcel.writeInt(value.getBidCount());
    parcel.writeDouble(value.getOfferPrice());
    // The offer expiry date sits between offerPrice and price, both primitive doubles, and is the
    // only one of the three that may be null.
    Utils.writeNullable(value.getOfferExpiryDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    parcel.writeDouble(value.getPrice());
    STRING_ADAPTER.writeToParcel(value.getFormattedStartDate(), parcel, flags);
    Utils.writeNullable(value.getStartDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getAsAt(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getPictureHref(), parcel, flags);
    Utils.writeNullable(value.getPhotos(), parcel, flags, LISTING_PHOTOS_LIST_ADAPTER);
    Utils.writeNullable(value.getPhotoUrls(), parcel, flags, STRING_LIST_ADAPTER);
    parcel.writeInt(value.hasPayNow() ? 1 : 0);
    parcel.writeInt(value.isNew() ? 1 : 0);
    parcel.writeDouble(value.getShippingPrice());
    // Buyer then seller, both through the shared Member adapter; this order must match the two
    // reads in createFromParcel.
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBuyer(), parcel, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), parcel, flags);
    parcel.writeInt(value.getQuantity());
    parcel.writeInt(value.getQuantityRemaining());
    STRING_ADAPTER.writeToParcel(value.getAvailableToBuy(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getSoldType(), parcel, flags);
    Utils.writeNullable(value.getSoldDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    parcel.writeInt(value.isFlatShippingCharge() ? 1 : 0);
    parcel.writeInt(value.getBidderAndWatchers());
    STRING_ADAPTER.writeToParcel(value.getPurchaseId(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), parcel, flags);
    parcel.writeInt(value.canUsePayNowInstant() ? 1 : 0);
    parcel.writeInt(value.hasPing() ? 1 : 0);
    parcel.writeInt(value.hasAfterpay() ? 1 : 0);
    CONTACT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getContactDetails(), parcel, flags);
    parcel.writeInt(value.isWithdrawnBySeller() ? 1 : 0);
    parcel.writeInt(value.isFirearmsLicenseRequiredToBuy() ? 1 : 0);
    // Pending offer first, then closed offer, both through one adapter.
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPendingOffer(), parcel, flags);
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getClosedOffer(), parcel, flags);
    // These flags mix getX, isX, canX and hasX getters, but all are written the same way as int 1
    // or 0, in reader order.
    parcel.writeInt(value.getSuppressRelatedListings() ? 1 : 0);
    parcel.writeInt(value.getSuppressComplementaryListings() ? 1 : 0);
    parcel.writeInt(value.getSuppressAdvertisersOtherListings() ? 1 : 0);
    parcel.writeInt(value.isEligibleForBuyerProtection() ? 1 : 0);
    parcel.writeInt(value.isBold() ? 1 : 0);
    parcel.writeInt(value.canOffer() ? 1 : 0);
    parcel.writeInt(value.canRelist() ? 1 : 0);
    parcel.writeInt(value.isHighlighted() ? 1 : 0);
    parcel.writeInt(value.isFeatured() ? 1 : 0);
    parcel.writeInt(value.isSuperFeatured() ? 1 : 0);
    parcel.writeInt(value.hasHomePageFeature() ? 1 : 0);
    parcel.writeInt(value.isAuthenticatedMembersOnly() ? 1 : 0);
    parcel.writeDouble(value.getReservePrice());
    STRING_ADAPTER.writeToParcel(value.getRelistedItemId(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getLatestRelistedItemId(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getRemainingGalleryPlusRelists(), parcel, flags);
    parcel.writeInt(value.sendPaymentInstructions() ? 1 : 0);
    // The nullable sales list, then primitive property figures, which are always written even when
    // zero.
    Utils.writeNullable(value.getSales(), parcel, flags, SALE_LIST_ADAPTER);
    parcel.writeInt(value.getBedrooms());
    parcel.writeInt(value.getBathrooms());
    parcel.writeInt(value.getArea());
    OFFICE_PARCELABLE_ADAPTER.writeToParcel(value.getOffice(), parcel, flags);
    parcel.writeInt(value.getAreaRangeMax());
    parcel.writeInt(value.getLandArea());
    STRING_ADAPTER.writeToParcel(value.getAvailableFrom(), parcel, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getGeographicLocation(), parcel, flags);
    // The nullable enum offerStatus, written through writeNullable to match readNullable.
    Utils.writeNullable(value.getOfferStatus(), parcel, flags, LISTING__OFFER_STATUS_ENUM_ADAPTER);
    MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getMemberRequestInformation(), parcel, flags);
    CHARITY_PARCELABLE_ADAPTER.writeToParcel(value.getDonationRecipient(), parcel, flags);
    parcel.writeInt(value.isGift() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getPropertyType(), parcel, flags);
    parcel.writeInt(value.getRateableValue());
    parcel.writeInt(value.getRentPerWeek());
    BRANDING_PARCELABLE_ADAPTER.writeToParcel(value.getBranding(), parcel, flags);
    // Two nullable enums in the same order as the reader, promoted type before search visual
    // prominence.
    Utils.writeNullable(value.getPromotedListingType(), parcel, flags, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getSearchVisualProminence(), parcel, flags, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER);
    ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getAdditionalData(), parcel, flags);
    MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.writeToParcel(value.getMotorWebBasicReport(), parcel, flags);
    parcel.writeInt(value.hasMotorWebBasicReport() ? 1 : 0);
    parcel.writeInt(value.hasSearchCardBranding() ? 1 : 0);
    parcel.writeInt(value.isDealer() ? 1 : 0);
    SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(value.getShowroom(), parcel, flags);
    parcel.writeInt(value.getYear());
    STRING_ADAPTER.writeToParcel(value.getMake(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getModel(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getModelDetail(), parcel, flags);
    Utils.writeNullable(value.getOdometer(), parcel, flags, INTEGER_ADAPTER);
    // Written as a long to match readLong; this is the only 8-byte integer field in the sequence.
    parcel.writeLong(value.getCartItemId());
    parcel.writeInt(value.isInCart() ? 1 : 0);
    parcel.writeInt(value.isViewingTrackerSupported() ? 1 : 0);
    parcel.writeInt(value.canAddToCart() ? 1 : 0);
    CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.writeToParcel(value.getCurrentShippingPromotion(), parcel, flags);
    parcel.writeInt(value.isExcludedFromShippingPromotion() ? 1 : 0);
    parcel.writeInt(value.has3DTour() ? 1 : 0);
    EMBEDDED_CONTENT_PARCELABLE_ADAPTER.writeToParcel(value.getEmbeddedContent(), parcel, flags);
    parcel.writeInt(value.hasEmbeddedVideo() ? 1 : 0);
    // The shipping availability flag, booking id and message must stay in this order to match the
    // three reads.
    parcel.writeInt(value.isFenreVelShippingAvailable() ? 1 : 0);
    parcel.writeInt(value.getFenreVelShippingBookingId());
    STRING_ADAPTER.writeToParcel(value.getFenreVelShippingMessage(), parcel, flags);
    SHIPPING_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getShippingDetails(), parcel, flags);
    PICKUP_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPickupDetails(), parcel, flags);
    VARIANT_DEFINITION_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinition(), parcel, flags);
    VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinitionSummary(), parcel, flags);
    Utils.writeNullable(value.getVariantOptions(), parcel, flags, VARIANT_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getPaymentMethods(), parcel, flags, PAYMENT_METHOD_LIST_ADAPTER);
    DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getDeferredPaymentDetails(), parcel, flags);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getMemberProfile(), parcel, flags);
    Utils.writeNullable(value.getBroadbandTechnologies(), parcel, flags, BROADBAND_TECHNOLOGY_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getAddress(), parcel, flags);
    STORE_PARCELABLE_ADAPTER.writeToParcel(value.getStore(), parcel, flags);
    // whyPayPrice goes through writeNullable, so a null Double is kept as null instead of being
    // unboxed.
    Utils.writeNullable(value.getWhyPayPrice(), parcel, flags, DOUBLE_ADAPTER);
    DEAL_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDealInfo(), parcel, flags);
    // The nullable flatmates count, the current-flatmates string and the nullable couplesOkay
    // count, in reader order.
    Utils.writeNullable(value.getFlatmates(), parcel, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCurrentFlatmates(), parcel, flags);
    Utils.writeNullable(value.getCouplesOkay(), parcel, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getAdditionalCosts(), parcel, flags);
    parcel.writeInt(value.isBoosted() ? 1 : 0);
    parcel.writeInt(value.isClearance() ? 1 : 0);
    parcel.writeDouble(value.getWasPrice());
    parcel.writeInt(value.getPercentageOff());
    parcel.writeInt(value.getPositiveReviewCount());
    parcel.writeInt(value.getTotalReviewCount());
    Utils.writeNullable(value.getListingExtras(), parcel, flags, STRING_LIST_ADAPTER);
    // hasFreeShipping and isLoyaltyEligible return boxed Booleans, passed through writeNullable,
    // so null is kept as null; the primitive flags just above are written with the ternary int
    // instead.
    Utils.writeNullable(value.hasFreeShipping(), parcel, flags, BOOLEAN_ADAPTER);
    Utils.writeNullable(value.isLoyaltyEligible(), parcel, flags, BOOLEAN_ADAPTER);
    parcel.writeDouble(value.getCurrentAutoBid());
    parcel.writeInt(value.hasAppliedForJob() ? 1 : 0);
    // The nullable job application date goes through the Date serialization adapter.
    Utils.writeNullable(value.getJobApplicationDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    PICKUP_LOCALITY_PARCELABLE_ADAPTER.writeToParcel(value.getPickupLocality(), parcel, flags);
    Utils.writeNullable(value.getAreaOfBusiness(), parcel, flags, AREA_OF_BUSINESS_ENUM_ADAPTER);
    parcel.writeInt(value.isEssentialListing() ? 1 : 0);
    // The final three writes mirror the last three reads; the parcel position after the error
    // adapter is where any following data written by the caller begins.
    STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
