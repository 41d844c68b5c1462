/*
 * Converts a SellingListing to and from an Android Parcel so it can travel through the Parcelable
 * mechanism. writeToParcel writes fifty-six fields in one fixed order. The CREATOR reads them back
 * in that exact order into locals, then creates an empty SellingListing and sets each field.
 * Primitives go straight to the Parcel and strings through STRING_ADAPTER. Lists, the date and
 * optional integers go through writeNullable with the static adapters below, and single nested
 * objects go through their ParcelableAdapter. Because the Parcel holds no field names, any change
 * on one side must be made at the same position on the other.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.Promotion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSellingListing {

  /**
   * STRING_LIST_ADAPTER serves both description and immutableFields, so changing it changes the
   * stored format of both.
   */
  final static TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(STRING_ADAPTER);
  /**
   * Date goes through SerializableAdapter because java.util.Date is Serializable but not
   * Parcelable.
   */
  final static TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();
  final static TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingOpenHome>(null);
  final static TypeAdapter<List<ListingOpenHome>> LISTING_OPEN_HOME_LIST_ADAPTER =
      new ListAdapter<ListingOpenHome>(LISTING_OPEN_HOME_PARCELABLE_ADAPTER);
  /**
   * The Integer lists wrap INTEGER_ADAPTER with Utils.nullSafeClone, whereas the single Integer
   * fields donationRecipient and pickupSuburbId use the bare INTEGER_ADAPTER inside writeNullable.
   * photoIds and paymentMethods share this one adapter.
   */
  final static TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER =
      new ListAdapter<Integer>(Utils.nullSafeClone(INTEGER_ADAPTER));
  final static TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingShippingOption>(null);
  final static TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER =
      new ListAdapter<ListingShippingOption>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);
  final static TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingAttribute>(null);
  final static TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER =
      new ListAdapter<ListingAttribute>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);
  final static TypeAdapter<ListingContact> LISTING_CONTACT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingContact>(null);
  final static TypeAdapter<List<ListingContact>> LISTING_CONTACT_LIST_ADAPTER =
      new ListAdapter<ListingContact>(LISTING_CONTACT_PARCELABLE_ADAPTER);
  final static TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingPhotos>(null);
  final static TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER =
      new ListAdapter<ListingPhotos>(LISTING_PHOTOS_PARCELABLE_ADAPTER);
  final static TypeAdapter<Promotion> PROMOTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Promotion>(null);
  final static TypeAdapter<List<Promotion>> PROMOTION_LIST_ADAPTER =
      new ListAdapter<Promotion>(PROMOTION_PARCELABLE_ADAPTER);
  /**
   * ShippingCalculatorInputs and RequestError are single objects with no list wrapper. They are
   * written straight through their adapters rather than through writeNullable.
   */
  final static TypeAdapter<ShippingCalculatorInputs> SHIPPING_CALCULATOR_INPUTS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShippingCalculatorInputs>(null);
  final static TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  /**
   * value must not be null, since its getters are called unchecked. flags is passed on unchanged
   * to every adapter call.
   */
  static void writeToParcel(SellingListing value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    Utils.writeNullable(value.getDescription(), dest, flags, STRING_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSecondCategory(), dest, flags);
    // The three prices are doubles in the order start, buy-now, reserve, and the reader must call
    // readDouble in that same order.
    dest.writeDouble(value.getStartPrice());
    dest.writeDouble(value.getBuyNowPrice());
    dest.writeDouble(value.getReservePrice());
    dest.writeInt(value.getDuration());
    // endDateTime is the only Date field and is wrapped in writeNullable, so the reader must use
    // readNullable at the same point.
    Utils.writeNullable(value.getEndDateTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.getPickup());
    // Booleans are stored as int 1 or 0, and the reader tests == 1. So true becomes 1 and reads
    // back as true, while any other stored int, such as 2, would read as false.
    dest.writeInt(value.isBrandNew() ? 1 : 0);
    dest.writeInt(value.isAuthenticatedMembersOnly() ? 1 : 0);
    dest.writeInt(value.isClassified() ? 1 : 0);
    Utils.writeNullable(value.getOpenHomes(), dest, flags, LISTING_OPEN_HOME_LIST_ADAPTER);
    dest.writeInt(value.isSendPaymentInstructions() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getOtherPaymentMethod(), dest, flags);
    dest.writeInt(value.isOrNearOffer() ? 1 : 0);
    dest.writeInt(value.isPriceOnApplication() ? 1 : 0);
    dest.writeInt(value.isBold() ? 1 : 0);
    dest.writeInt(value.isFeatured() ? 1 : 0);
    dest.writeInt(value.isHomepageFeatured() ? 1 : 0);
    dest.writeInt(value.hasGallery() ? 1 : 0);
    dest.writeInt(value.hasGalleryPlus() ? 1 : 0);
    dest.writeInt(value.getQuantity());
    dest.writeInt(value.isFlatShippingCharge() ? 1 : 0);
    dest.writeInt(value.isHasAgreedWithLegalNotice() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getHomePhoneNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
    dest.writeInt(value.isHighlighted() ? 1 : 0);
    dest.writeInt(value.isHasSuperFeature() ? 1 : 0);
    // photoIds and paymentMethods use the same adapter but sit apart, with shippingOptions between
    // them. Only their position keeps them apart, so the reader must follow this order exactly.
    Utils.writeNullable(value.getPhotoIds(), dest, flags, INTEGER_LIST_ADAPTER);
    Utils.writeNullable(value.getShippingOptions(), dest, flags, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getPaymentMethods(), dest, flags, INTEGER_LIST_ADAPTER);
    Utils.writeNullable(value.getAttributes(), dest, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    Utils.writeNullable(value.getImmutableFields(), dest, flags, STRING_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getExternalReferenceId(), dest, flags);
    Utils.writeNullable(value.getContacts(), dest, flags, LISTING_CONTACT_LIST_ADAPTER);
    // donationRecipient is a nullable Integer and goes through writeNullable. Int fields such as
    // remainingGalleryPlusRelists use plain writeInt instead.
    Utils.writeNullable(value.getDonationRecipient(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCatalogueId(), dest, flags);
    dest.writeInt(value.getRemainingGalleryPlusRelists());
    Utils.writeNullable(value.getPhotos(), dest, flags, LISTING_PHOTOS_LIST_ADAPTER);
    dest.writeInt(value.getPromotionId());
    Utils.writeNullable(value.getAvailablePromotions(), dest, flags, PROMOTION_LIST_ADAPTER);
    dest.writeInt(value.isOffersAllowed() ? 1 : 0);
    dest.writeInt(value.isCounterOffersAllowed() ? 1 : 0);
    dest.writeInt(value.getMaximumOffers());
    dest.writeInt(value.isHasGoodFor2Relists() ? 1 : 0);
    dest.writeInt(value.isClearance() ? 1 : 0);
    // wasPrice is a float, unlike the double prices above. writeFloat here must pair with
    // readFloat, because a readDouble would consume eight bytes instead of four and shift every
    // later field.
    dest.writeFloat(value.getWasPrice());
    SHIPPING_CALCULATOR_INPUTS_PARCELABLE_ADAPTER.writeToParcel(value.getShippingCalculatorInputs(), dest, flags);
    Utils.writeNullable(value.getPickupSuburbId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // The error is the last value written. A new field appended after it must also be read after
    // the error in createFromParcel.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }

  final static Parcelable.Creator<SellingListing> CREATOR = new Parcelable.Creator<SellingListing>() {

    @Override
    public SellingListing createFromParcel(Parcel source) {
      // A Parcel has one read position, so each read takes the next value the writer put down.
      // listingId is the first string written and must be the first read.
      String listingId = STRING_ADAPTER.readFromParcel(source);
      List<String> description = Utils.readNullable(source, STRING_LIST_ADAPTER);
      String title = STRING_ADAPTER.readFromParcel(source);
      String subtitle = STRING_ADAPTER.readFromParcel(source);
      String category = STRING_ADAPTER.readFromParcel(source);
      String secondCategory = STRING_ADAPTER.readFromParcel(source);
      double startPrice = source.readDouble();
      double buyNowPrice = source.readDouble();
      double reservePrice = source.readDouble();
      int duration = source.readInt();
      Date endDateTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int pickup = source.readInt();
      boolean isBrandNew = source.readInt() == 1;
      boolean authenticatedMembersOnly = source.readInt() == 1;
      boolean isClassified = source.readInt() == 1;
      List<ListingOpenHome> openHomes = Utils.readNullable(source, LISTING_OPEN_HOME_LIST_ADAPTER);
      boolean isSendPaymentInstructions = source.readInt() == 1;
      String otherPaymentMethod = STRING_ADAPTER.readFromParcel(source);
      boolean isOrNearOffer = source.readInt() == 1;
      boolean isPriceOnApplication = source.readInt() == 1;
      boolean isBold = source.readInt() == 1;
      boolean isFeatured = source.readInt() == 1;
      boolean isHomepageFeatured = source.readInt() == 1;
      boolean hasGallery = source.readInt() == 1;
      boolean hasGalleryPlus = source.readInt() == 1;
      int quantity = source.readInt();
      boolean isFlatShippingCharge = source.readInt() == 1;
      boolean isHasAgreedWithLegalNotice = source.readInt() == 1;
      String homePhoneNumber = STRING_ADAPTER.readFromParcel(source);
      String mobilePhoneNumber = STRING_ADAPTER.readFromParcel(source);
      boolean isHighlighted = source.readInt() == 1;
      boolean isHasSuperFeature = source.readInt() == 1;
      List<Integer> photoIds = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      List<ListingShippingOption> shippingOptions = Utils.readNullable(source, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
      List<Integer> paymentMethods = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      List<ListingAttribute> attributes = Utils.readNullable(source, LISTING_ATTRIBUTE_LIST_ADAPTER);
      List<String> immutableFields = Utils.readNullable(source, STRING_LIST_ADAPTER);
      String externalReferenceId = STRING_ADAPTER.readFromParcel(source);
      List<ListingContact> contacts = Utils.readNullable(source, LISTING_CONTACT_LIST_ADAPTER);
      // readNullable yields an Integer rather than an int here, so donationRecipient keeps its
      // boxed type through the round trip.
      Integer donationRecipient = Utils.readNullable(source, INTEGER_ADAPTER);
      String catalogueId = STRING_ADAPTER.readFromParcel(source);
      int remainingGalleryPlusRelists = source.readInt();
      List<ListingPhotos> photos = Utils.readNullable(source, LISTING_PHOTOS_LIST_ADAPTER);
      int promotionId = source.readInt();
      List<Promotion> availablePromotions = Utils.readNullable(source, PROMOTION_LIST_ADAPTER);
      boolean isOffersAllowed = source.readInt() == 1;
      boolean isCounterOffersAllowed = source.readInt() == 1;
      int maximumOffers = source.readInt();
      boolean isHasGoodFor2Relists = source.readInt() == 1;
      boolean isClearance = source.readInt() == 1;
      // readFloat matches the writer's writeFloat for wasPrice. It keeps the remaining reads
      // aligned.
      float wasPrice = source.readFloat();
      ShippingCalculatorInputs shippingCalculatorInputs = SHIPPING_CALCULATOR_INPUTS_PARCELABLE_ADAPTER.readFromParcel(source);
      Integer pickupSuburbId = Utils.readNullable(source, INTEGER_ADAPTER);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The object comes from the no-argument constructor and is then filled by setters. Any field
      // read above but not set here keeps whatever value the constructor gives it.
      SellingListing value = new SellingListing();
      value.setListingId(listingId);
      value.setDescription(description);
      value.setTitle(title);
      value.setSubtitle(subtitle);
      value.setCategory(category);
      value.setSecondCategory(secondCategory);
      value.setStartPrice(startPrice);
      value.setBuyNowPrice(buyNowPrice);
      value.setReservePrice(reservePrice);
      value.setDuration(duration);
      value.setEndDateTime(endDateTime);
      value.setPickup(pickup);
      value.setIsBrandNew(isBrandNew);
      value.setAuthenticatedMembersOnly(authenticatedMembersOnly);
      value.setIsClassified(isClassified);
      value.setOpenHomes(openHomes);
      value.setSendPaymentInstructions(isSendPaymentInstructions);
      value.setOtherPaymentMethod(otherPaymentMethod);
      value.setIsOrNearOffer(isOrNearOffer);
      value.setIsPriceOnApplication(isPriceOnApplication);
      value.setIsBold(isBold);
      value.setIsFeatured(isFeatured);
      value.setIsHomepageFeatured(isHomepageFeatured);
      value.setHasGallery(hasGallery);
      value.setHasGalleryPlus(hasGalleryPlus);
      value.setQuantity(quantity);
      value.setIsFlatShippingCharge(isFlatShippingCharge);
      value.setHasAgreedWithLegalNotice(isHasAgreedWithLegalNotice);
      value.setHomePhoneNumber(homePhoneNumber);
      value.setMobilePhoneNumber(mobilePhoneNumber);
      value.setIsHighlighted(isHighlighted);
      value.setHasSuperFeature(isHasSuperFeature);
      value.setPhotoIds(photoIds);
      value.setShippingOptions(shippingOptions);
      value.setPaymentMethods(paymentMethods);
      value.setAttributes(attributes);
      value.setImmutableFields(immutableFields);
      value.setExternalReferenceId(externalReferenceId);
      value.setContacts(contacts);
      value.setDonationRecipient(donationRecipient);
      value.setCatalogueId(catalogueId);
      value.setRemainingGalleryPlusRelists(remainingGalleryPlusRelists);
      value.setPhotos(photos);
      value.setPromotionId(promotionId);
      value.setAvailablePromotions(availablePromotions);
      value.setIsOffersAllowed(isOffersAllowed);
      value.setIsCounterOffersAllowed(isCounterOffersAllowed);
      value.setMaximumOffers(maximumOffers);
      value.setHasGoodFor2Relists(isHasGoodFor2Relists);
      value.setIsClearance(isClearance);
      value.setWasPrice(wasPrice);
      value.setShippingCalculatorInputs(shippingCalculatorInputs);
      value.setPickupSuburbId(pickupSuburbId);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public SellingListing[] newArray(int size) {
      return new SellingListing[size];
    }
  };
}
