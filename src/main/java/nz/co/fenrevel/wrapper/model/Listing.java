/*
 * Holds one marketplace listing as a mutable bean whose fields Jackson annotations map from JSON,
 * and which Android moves between components as a Parcelable; both the parcel writer and the
 * CREATOR hand their work to PaperParcelListing. Nearly every member is a plain accessor pair, so
 * bid, offer, cart, shipping, property, flatmate, vehicle and job fields sit side by side, and
 * whatever is never set keeps its Java default. Only a few getters compute anything.
 * getPictureHref falls back to the first photo's thumbnail. getOfferPrice and getOfferExpiryDate
 * prefer the pending offer, then the closed offer, over their own stored fields. The nested
 * OfferStatus enum turns an integer offer code into a constant and maps any unlisted code to
 * UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.offers.PaymentMethod;
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence;

/**
 * Mutable data holder: every setter stores its argument by reference without checking or copying
 * it, so a list passed in is shared with the caller, and later changes on either side show up in
 * both.
 */
public class Listing extends RootModel implements SearchResultInterface {

    /**
     * Android reads this static field to rebuild a Listing from a Parcel; it reuses
     * PaperParcelListing's creator, so reading and writing (see writeToParcel at the end) go
     * through the same class.
     */
    public static final Parcelable.Creator<Listing> CREATOR = PaperParcelListing.CREATOR;

    /**
     * Offer states keyed by integer codes; UNKNOWN (-1) is the catch-all that fromInt returns for
     * any code not in this list, so an unexpected number does not make the conversion throw.
     */
    public static enum OfferStatus {

        UNKNOWN(-1),
        NONE(0),
        ACTIVE(1),
        WITHDRAWN(2),
        EXPIRED(3),
        DECLINED(4),
        ACCEPTED(5);

        /**
         * Only fromInt reads this code and there is no getter for it, so callers outside this file
         * cannot turn a constant back into its number.
         */
        private final int intValue;

        OfferStatus(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Jackson uses this factory to build an OfferStatus from an int. It scans values() in
         * declaration order and returns the first constant whose code matches: 3 gives EXPIRED and
         * 5 gives ACCEPTED. The codes are unique, so the scan order never changes the result. An
         * unmatched code such as 9 falls through to UNKNOWN, and -1 reaches UNKNOWN by a direct
         * match.
         */
        @JsonCreator
        public static OfferStatus fromInt(int value) {
            for (OfferStatus status : values()) {
                if (status.intValue == value) {
                    return status;
                }
            }
            // Reached only when the loop finds no match; returning a constant rather than null
            // lets callers switch on the result, since a switch on a null enum throws
            // NullPointerException.
            return UNKNOWN;
        }

    }

    /**
     * All of these are kept as strings, including values that look numeric or date-like, such as
     * listingId, regionId, availableToBuy, listingLength and availableFrom; nothing in this class
     * parses them, and each stays null until its setter runs. pictureHref is the one that a getter
     * post-processes.
     */
    private String listingId, purchaseId, title, subtitle, shortDescription, body, availableToBuy, pictureHref, photoId, category, categoryPath, categoryName, region, regionId, suburb, formattedStartDate, listingLength, paymentOptions, payBenefits, priceDisplay, relistedItemId,
        latestRelistedItemId, soldType, address, propertyType, availableFrom, remainingGalleryPlusRelists, note, company, referenceNumber, district;
    private PickupLocality pickupLocality;
    /**
     * Primitive ints default to 0, so a count, size or value that was never set reads the same as
     * a real zero, and these getters give callers no way to tell the two apart.
     */
    private int allowsPickups, bidCount, bidderAndWatchers, quantity, quantityRemaining, bedrooms, bathrooms, area, areaRangeMax, landArea, rateableValue, rentPerWeek, maximumOffers;
    /**
     * A single raw byte that getReserveState returns unchanged; this class gives its values no
     * meaning.
     */
    private byte reserveState;
    private List<Sale> sales;
    /**
     * Binds this list to the JSON key PaymentMethods explicitly, instead of letting the name come
     * from the field or its accessors.
     */
    @JsonProperty("PaymentMethods")
    private List<PaymentMethod> paymentMethods;
    /**
     * Money amounts as primitive doubles that default to 0.0, so an absent amount reads as zero.
     * Binary doubles cannot hold most decimal fractions exactly (0.1 + 0.2 gives
     * 0.30000000000000004), so sums built from these fields need rounding before display.
     * offerPrice is only the last fallback of getOfferPrice.
     */
    private double price, startPrice, minimumNextBidAmount, buyNowPrice, maxBidAmount, shippingPrice, reservePrice, offerPrice;

    /**
     * Dates stay null until set; toString prints them through Date.toString, which formats in the
     * JVM's default time zone.
     */
    private Date startDate;
    private Date endDate;
    private Date asAt;
    private Date soldDate;
    /**
     * Fallback only: getOfferExpiryDate returns this value just when both pendingOffer and
     * closedOffer are null.
     */
    private Date offerExpiryDate;

    /**
     * photos and photoUrls are the only collections the constructor creates, so they start empty
     * while every other list here starts null; getPictureHref reads the first entry of photos.
     */
    private List<ListingPhotos> photos;
    private List<String> photoUrls;
    private List<TaxInfo> taxesIncluded;
    private List<TaxSubTotal> taxSubTotals;

    /**
     * Bids are held in a CollectionContainer rather than a bare list, and toString prints this
     * container through its own toString.
     */
    private CollectionContainer<ListingBid> bids;

    /* Shipping Stuff */
    private List<ListingShippingOption> shippingOptions;

    /* Posted Attributes */
    private List<ListingAttribute> attributes;
    /**
     * Kept apart from attributes; nothing in this class merges the two lists or moves entries
     * between them.
     */
    private List<ListingAttribute> hiddenAttributes;
    private List<String> listingExtras;
    /**
     * The annotation maps the JSON key Options onto this field, whose Java name differs from that
     * key.
     */
    @JsonProperty("Options")
    private List<VariantOption> variantOptions;
    private List<BroadbandTechnology> broadbandTechnologies;

    /**
     * The member, store, dealership, office, showroom and area-of-business references are
     * independent; none is derived from another, so any combination of them can be null.
     */
    private Member member;
    private Store store;
    private Dealership dealership;
    private Office office;
    private Showroom showroom;
    private AreaOfBusiness areaOfBusiness;

    private Agency agency;

    /**
     * seller and buyer are stored separately from member; toString prints all three through their
     * getters.
     */
    private Member seller, buyer;

    private ContactDetails contactDetails;
    private GeographicLocation geographicLocation;
    private Branding branding;
    private PromotedListingType promotedListingType;
    private AdditionalData additionalData;
    private MotorWebBasicReport motorWebBasicReport;
    private VariantDefinition variantDefinition;
    private VariantDefinitionSummary variantDefinitionSummary;
    private DeferredPaymentDetails deferredPaymentDetails;
    private Charity donationRecipient;
    private MemberRequestInformation memberRequestInformation;

    /**
     * Flags default to false, so a flag that is never set reads as false. Most setters keep the is
     * prefix, as in setIsNew, but a few drop it, such as setGiveAway, setSuperFeatured and
     * setBoosted.
     */
    private boolean isOffersAllowed, isCounterOffersAllowed, isMessagingAllowed, isNew, isOnWatchList, isClassified, hasPayNow, hasBuyNow;
    private boolean hasMultiple, isBoosted, hasGallery, isOutbid, isFeatured, isSuperFeatured, isGiveAway, isInCart, isLeading, isEssentialListing;
    private boolean isHighlighted, isBold, isBuyNowOnly, isFlatShippingCharge, authenticatedMembersOnly, hasSearchCardBranding, hasHomePageFeature, isClearance, isFenreVelShippingAvailable;
    private boolean hasMotorWebBasicReport, supportsQuestionsAndAnswers, sendPaymentInstructions, firearmsLicenseRequiredToBuy;
    private boolean suppressRelatedListings, suppressComplementaryListings, suppressAdvertisersOtherListings, isEligibleForBuyerProtection, excludedFromShippingPromotion, withdrawnBySeller;
    private boolean canAddToCart, canRelist, canOffer, hasAppliedForJob;
    private boolean hasPing, hasAfterpay, isGift, isDealer;
    /**
     * Binds the JSON key ViewingTrackerSupported to this field, because the key lacks the is
     * prefix that the field name carries.
     */
    @JsonProperty("ViewingTrackerSupported")
    private boolean isViewingTrackerSupported;
    private int unansweredQuestionCount;
    /**
     * wasPrice and percentageOff are stored on their own; neither is computed from price here, and
     * nothing checks that they agree.
     */
    private double wasPrice;
    private int percentageOff, fenreVelShippingBookingId;
    private String fenreVelShippingMessage;

    /* Review */
    private int totalReviewCount, positiveReviewCount;

    private CurrentShippingPromotion currentShippingPromotion;

    private SimpleMemberProfile memberProfile;

    private ShippingDetails shippingDetails;
    private PickupDetails pickupDetails;
    private EmbeddedContent embeddedContent;
    /**
     * These flags are separate from embeddedContent; nothing here ties either flag to whether that
     * object is set.
     */
    private boolean has3DTour, hasEmbeddedVideo;

    /* Offer stuff */
    private FixedPriceOfferDetails pendingOffer, closedOffer;
    /**
     * Stays null until set: UNKNOWN is produced only by fromInt and is not used as a default here.
     */
    private OfferStatus offerStatus;

    /* Job Search */
    private Date jobApplicationDate;

    private boolean canUsePayNowInstant;

    /* Cart */
    private long cartItemId;

    /**
     * Boxed so that a missing value stays null instead of turning into false; hasFreeShipping
     * returns the box itself.
     */
    private Boolean hasFreeShipping;

    /**
     * Boxed, unlike the other prices, so null means no value rather than 0.0.
     */
    private Double whyPayPrice;
    private DealInfo dealInfo;
    /**
     * The explicit zero is the same default an int field would get anyway.
     */
    private int viewCount=0;

    /**
     * Flatmate and couples values are boxed Integers, so absence stays null; currentFlatmates and
     * additionalCosts are free strings.
     */
    private Integer flatmates;
    private String  currentFlatmates;
    private Integer couplesOkay;
    private String  additionalCosts;

    /**
     * currentAutoBid and year are primitives that read 0.0 and 0 when unset, while odometer and
     * isLoyaltyEligible are boxed and read null.
     */
    private double   currentAutoBid;
    private String   make;
    private String   modelDetail;
    private String   model;
    private Integer  odometer;
    private int      year;
    private Boolean  isLoyaltyEligible;
    /**
     * noteId and noteDate go with note but are set and read independently, so a note can exist
     * with a null id or date.
     */
    private Integer noteId;
    private Date noteDate;

    /**
     * Printed last by toString, as the only segment there with no trailing comma.
     */
    private SearchVisualProminence searchVisualProminence;

    public PickupLocality getPickupLocality() {
        return pickupLocality;
    }

    public void setPickupLocality(PickupLocality pickupLocality) {
        this.pickupLocality = pickupLocality;
    }

    /**
     * Creates only the two photo lists; every other field keeps its Java default until a setter
     * runs. The no-argument form lets the object be built first and then filled property by
     * property.
     */
    public Listing() {
        photos = new ArrayList<>();
        photoUrls = new ArrayList<>();
    }

    /**
     * Reads false unless setWithdrawnBySeller(true) has been called.
     */
    public boolean isWithdrawnBySeller() {
        return withdrawnBySeller;
    }

    public void setWithdrawnBySeller(boolean withdrawnBySeller) {
        this.withdrawnBySeller = withdrawnBySeller;
    }

    /**
     * toString reads the id through this getter rather than the field, so a subclass that
     * overrides it also changes the printed id.
     */
    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Start and buy-now prices are independent doubles; a listing that never had a buy-now price
     * reads 0.0 here, and this class does not tie that value to hasBuyNow.
     */
    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getBuyNowPrice() {
        return buyNowPrice;
    }

    public void setBuyNowPrice(double buyNowPrice) {
        this.buyNowPrice = buyNowPrice;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Kept as text next to startDate; the two are set separately and nothing keeps them in step.
     */
    public String getFormattedStartDate() {
        return formattedStartDate;
    }

    public void setFormattedStartDate(String formattedStartDate) {
        this.formattedStartDate = formattedStartDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getAsAt() {
        return asAt;
    }

    public void setAsAt(Date asAt) {
        this.asAt = asAt;
    }

    /**
     * Prefers the stored pictureHref, and any non-null value wins, even a blank one. Only when it
     * is null and photos holds at least one entry does it return the thumbnail of the first
     * photo's value. With no href and an empty or null photo list the result is null. The fallback
     * is worked out on each call and never written back into pictureHref.
     */
    public String getPictureHref() {
        // The null check on photos is needed because setPhotos can replace the constructor's empty
        // list with null.
        if (pictureHref == null && photos != null && !photos.isEmpty()) {
            return photos.get(0).getValue().getThumbnail();
        }
        return pictureHref;
    }

    /**
     * Setting null here turns the photo fallback in getPictureHref back on.
     */
    public void setPictureHref(String pictureHref) {
        this.pictureHref = pictureHref;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getMaxBidAmount() {
        return maxBidAmount;
    }

    public void setMaxBidAmount(double maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public String getPayBenefits() {
        return payBenefits;
    }

    public void setPayBenefits(String payBenefits) {
        this.payBenefits = payBenefits;
    }

    public String getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(String paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    /**
     * Stored as an int rather than a boolean; this class gives no meaning to particular values.
     */
    public int getAllowsPickups() {
        return allowsPickups;
    }

    public void setAllowsPickups(int allowsPickups) {
        this.allowsPickups = allowsPickups;
    }

    public byte getReserveState() {
        return reserveState;
    }

    public void setReserveState(byte reserveState) {
        this.reserveState = reserveState;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Starts at 0 and changes only through setViewCount; nothing here increments it.
     */
    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }


    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }


    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }


    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }


    /**
     * Uses a has prefix instead of get or is, like hasPayNow and hasBuyNow further down.
     */
    public boolean hasGallery() {
        return hasGallery;
    }

    public void setHasGallery(boolean hasGallery) {
        this.hasGallery = hasGallery;
    }


    public String getListingLength() {
        return listingLength;
    }

    public void setListingLength(String listingLength) {
        this.listingLength = listingLength;
    }


    /**
     * May return null, because the constructor never creates this container.
     */
    public CollectionContainer<ListingBid> getBids() {
        return bids;
    }

    public void setBids(CollectionContainer<ListingBid> bids) {
        this.bids = bids;
    }


    /**
     * The note accessors are one-liners; each of note, noteId and noteDate can be set without the
     * others.
     */
    public String getNote() { return note; }

    public void setNote(String note) { this.note = note; }

    public Integer getNoteId() { return noteId; }

    public void setNoteId(Integer noteId) { this.noteId = noteId; }

    public Date getNoteDate() { return noteDate; }

    public void setNoteDate(Date noteDate) { this.noteDate = noteDate; }





    /**
     * Starts as the constructor's empty list, but returns null after setPhotoUrls(null). The live
     * list is returned, so a caller's changes to it show up in this listing.
     */
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }


    /**
     * Returns the live list, either the one the constructor created or the one last set;
     * getPictureHref reads its first element.
     */
    public List<ListingPhotos> getPhotos() {
        return photos;
    }

    /**
     * Replaces the list outright; passing null leaves getPictureHref with no photo to fall back
     * on.
     */
    public void setPhotos(List<ListingPhotos> photos) {
        this.photos = photos;
    }

    /**
     * Declared here among the methods rather than with the other fields; it starts null.
     */
    private List<ListingOpenHome> openHomes;

    public List<ListingOpenHome> getOpenHomes() {
        return openHomes;
    }

    public void setOpenHomes(List<ListingOpenHome> openHomes) {
        this.openHomes = openHomes;
    }


    /**
     * Null until set, since only the two photo lists are created up front.
     */
    public List<ListingShippingOption> getShippingOptions() {
        return shippingOptions;
    }

    public List<TaxInfo> getTaxesIncluded() {
        return taxesIncluded;
    }

    public void setTaxesIncluded(List<TaxInfo> taxesIncluded) {
        this.taxesIncluded = taxesIncluded;
    }

    public List<TaxSubTotal> getTaxSubTotals() {
        return taxSubTotals;
    }

    public void setTaxSubTotals(List<TaxSubTotal> taxSubTotals) {
        this.taxSubTotals = taxSubTotals;
    }

    public void setShippingOptions(List<ListingShippingOption> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    /**
     * Returns the live visible-attribute list, or null if none was set; hidden attributes come
     * only from getHiddenAttributes.
     */
    public List<ListingAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ListingAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<ListingAttribute> getHiddenAttributes() {
        return hiddenAttributes;
    }

    public void setHiddenAttributes(List<ListingAttribute> hiddenAttributes) {
        this.hiddenAttributes = hiddenAttributes;
    }

    /**
     * Null until set; member is kept separately from seller and buyer.
     */
    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * hasPayNow and canUsePayNowInstant are separate flags, and neither is derived from the other.
     */
    public void setHasPayNow(boolean hasPayNow) {
        this.hasPayNow = hasPayNow;
    }

    public boolean hasPayNow() {
        return hasPayNow;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }


    /**
     * Declared among the methods like openHomes, and null until setQuestions runs.
     */
    private ListingQuestionAndAnswerContainer questions;


    public ListingQuestionAndAnswerContainer getQuestions() {
        return questions;
    }

    public void setQuestions(ListingQuestionAndAnswerContainer questions) {
        this.questions = questions;
    }

    /**
     * The count is stored, not computed from questions, so it can disagree with what the question
     * container holds.
     */
    public int getUnansweredQuestionCount() {
        return unansweredQuestionCount;
    }

    public void setUnansweredQuestionCount(int unansweredQuestionCount) {
        this.unansweredQuestionCount = unansweredQuestionCount;
    }

    public boolean supportsQuestionsAndAnswers() {
        return supportsQuestionsAndAnswers;
    }

    public void setSupportsQuestionsAndAnswers(boolean supportsQuestionsAndAnswers) {
        this.supportsQuestionsAndAnswers = supportsQuestionsAndAnswers;
    }

    public boolean hasBuyNow() {
        return hasBuyNow;
    }

    public void setHasBuyNow(boolean hasBuyNow) {
        this.hasBuyNow = hasBuyNow;
    }


    public boolean hasMultiple() {
        return hasMultiple;
    }

    public void setHasMultiple(boolean hasMultiple) {
        this.hasMultiple = hasMultiple;
    }

    /**
     * Stored as given; nothing here derives it from the bids or from the current price.
     */
    public double getMinimumNextBidAmount() {
        return minimumNextBidAmount;
    }

    public void setMinimumNextBidAmount(double minimumNextBidAmount) {
        this.minimumNextBidAmount = minimumNextBidAmount;
    }

    /**
     * Stored separately from bids, so it is not the size of that container and can differ from it.
     */
    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public boolean isOnWatchList() {
        return isOnWatchList;
    }

    public void setIsOnWatchList(boolean isOnWatchList) {
        this.isOnWatchList = isOnWatchList;
    }

    public boolean isClassified() {
        return isClassified;
    }

    public void setIsClassified(boolean isClassified) {
        this.isClassified = isClassified;
    }

    public boolean isBuyNowOnly() {
        return isBuyNowOnly;
    }

    public void setIsBuyNowOnly(boolean isBuyNowOnly) {
        this.isBuyNowOnly = isBuyNowOnly;
    }

    public Dealership getDealership() {
        return dealership;
    }

    public void setDealership(Dealership dealership) {
        this.dealership = dealership;
    }

    public boolean hasMotorWebBasicReport() {
        return hasMotorWebBasicReport;
    }

    public void setHasMotorWebBasicReport(boolean hasMotorWebBasicReport) {
        this.hasMotorWebBasicReport = hasMotorWebBasicReport;
    }


    public boolean hasSearchCardBranding() {
        return hasSearchCardBranding;
    }

    public void setHasSearchCardBranding(boolean hasSearchCardBranding) {
        this.hasSearchCardBranding = hasSearchCardBranding;
    }

    public Agency getAgency() {
        return agency;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public boolean isOutbid() {
        return isOutbid;
    }

    /**
     * Offers and counter-offers are separate flags; nothing here requires isOffersAllowed to be
     * true for isCounterOffersAllowed to be true.
     */
    public boolean isOffersAllowed() {
        return isOffersAllowed;
    }

    public void setIsOffersAllowed(boolean isOffersAllowed) {
        this.isOffersAllowed = isOffersAllowed;
    }

    public boolean isCounterOffersAllowed() { return isCounterOffersAllowed; }

    public void setIsCounterOffersAllowed(boolean isCounterOffersAllowed) {
        this.isCounterOffersAllowed = isCounterOffersAllowed;
    }

    public boolean isMessagingAllowed() {
        return isMessagingAllowed;
    }

    public void setIsMessagingAllowed(boolean isMessagingAllowed) {
        this.isMessagingAllowed = isMessagingAllowed;
    }

    public boolean isGiveAway() {
        return isGiveAway;
    }

    public void setGiveAway(boolean isGiveAway) {
        this.isGiveAway = isGiveAway;
    }

    /**
     * Defaults to 0 like every int here, and no method compares it with an actual number of
     * offers.
     */
    public void setMaximumOffers(int maximumOffers) {
        this.maximumOffers = maximumOffers;
    }

    public int getMaximumOffers() {
        return maximumOffers;
    }

    public void setIsOutbid(boolean isOutbid) {
        this.isOutbid = isOutbid;
    }

    /**
     * Still resolves a price in a fixed order: pendingOffer first, then closedOffer, then the
     * offerPrice field. With a pending offer of 50, a closed offer of 40 and a stored 30 it
     * returns 50. With no pending offer it returns 40. Only when both offers are null does it
     * return 30, or 0.0 if setOfferPrice never ran.
     */
    @Deprecated
    public double getOfferPrice() {
        if (pendingOffer != null) {
            return pendingOffer.getOfferPrice();
        } else if (closedOffer != null) {
            return closedOffer.getOfferPrice();
        }
        return offerPrice;
    }

    /**
     * The value set here is hidden whenever pendingOffer or closedOffer is non-null, because
     * getOfferPrice checks those first.
     */
    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    /**
     * Uses the same order as getOfferPrice: a non-null pendingOffer's expiry is returned as it is,
     * even if null, without looking at closedOffer. The closed offer's expiry comes next, and the
     * stored date, which may be null, comes last.
     */
    public Date getOfferExpiryDate() {
        if (pendingOffer != null) {
            return pendingOffer.getOfferExpiryDate();
        } else if (closedOffer != null) {
            return closedOffer.getOfferExpiryDate();
        }
        return offerExpiryDate;
    }

    /**
     * Like setOfferPrice, this shows through the getter only when both offer objects are null.
     */
    public void setOfferExpiryDate(Date offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }

    /**
     * Held apart from startPrice, buyNowPrice and priceDisplay; none of them is computed from the
     * others.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public Member getBuyer() {
        return buyer;
    }

    public void setBuyer(Member buyer) {
        this.buyer = buyer;
    }

    public Member getSeller() {
        return seller;
    }

    public void setSeller(Member seller) {
        this.seller = seller;
    }

    /**
     * Both counts are stored as given; nothing checks that quantityRemaining stays within
     * quantity.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantityRemaining() {
        return quantityRemaining;
    }

    public void setQuantityRemaining(int quantityRemaining) {
        this.quantityRemaining = quantityRemaining;
    }

    public String getAvailableToBuy() {
        return availableToBuy;
    }

    public void setAvailableToBuy(String availableToBuy) {
        this.availableToBuy = availableToBuy;
    }

    public boolean isFlatShippingCharge() {
        return isFlatShippingCharge;
    }

    public void setIsFlatShippingCharge(boolean isFlatShippingCharge) {
        this.isFlatShippingCharge = isFlatShippingCharge;
    }

    public int getBidderAndWatchers() {
        return bidderAndWatchers;
    }

    public void setBidderAndWatchers(int bidderAndWatchers) {
        this.bidderAndWatchers = bidderAndWatchers;
    }

    public String getSoldType() {
        return soldType;
    }

    public void setSoldType(String soldType) {
        this.soldType = soldType;
    }

    public Date getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(Date soldDate) {
        this.soldDate = soldDate;
    }

    /**
     * toString reads this through the getter, as it does the listing id.
     */
    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public boolean canUsePayNowInstant() {
        return canUsePayNowInstant;
    }

    public void setCanUsePayNowInstant(boolean canUsePayNowInstant) {
        this.canUsePayNowInstant = canUsePayNowInstant;
    }

    public boolean hasPing() {
        return hasPing;
    }

    public void setHasPing(boolean hasPing) {
        this.hasPing = hasPing;
    }

    public boolean hasAfterpay() {
        return hasAfterpay;
    }

    public void setHasAfterpay(boolean hasAfterpay) {
        this.hasAfterpay = hasAfterpay;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setIsBold(boolean isBold) {
        this.isBold = isBold;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public void setIsHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    public boolean hasHomePageFeature() {
        return hasHomePageFeature;
    }

    public void setHasHomePageFeature(boolean hasHomePageFeature) {
        this.hasHomePageFeature = hasHomePageFeature;
    }

    public boolean isAuthenticatedMembersOnly() {
        return authenticatedMembersOnly;
    }

    public void setAuthenticatedMembersOnly(boolean authenticatedMembersOnly) {
        this.authenticatedMembersOnly = authenticatedMembersOnly;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public boolean isSuperFeatured() {
        return isSuperFeatured;
    }

    public void setSuperFeatured(boolean isSuperFeatured) {
        this.isSuperFeatured = isSuperFeatured;
    }

    public double getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getRelistedItemId() {
        return relistedItemId;
    }

    public void setRelistedItemId(String relistedItemId) {
        this.relistedItemId = relistedItemId;
    }

    public String getLatestRelistedItemId() {
        return latestRelistedItemId;
    }

    /**
     * The parameter is named relistedItemId, but this writes latestRelistedItemId and leaves the
     * relistedItemId field untouched.
     */
    public void setLatestRelistedItemId(String relistedItemId) {
        this.latestRelistedItemId = relistedItemId;
    }

    /**
     * Held as a string, so this class cannot do arithmetic on it as a count.
     */
    public String getRemainingGalleryPlusRelists() {
        return remainingGalleryPlusRelists;
    }

    public void setRemainingGalleryPlusRelists(String remainingGalleryPlusRelists) {
        this.remainingGalleryPlusRelists = remainingGalleryPlusRelists;
    }

    /**
     * Named like an action, but it only returns the stored flag and sends nothing.
     */
    public boolean sendPaymentInstructions() {
        return sendPaymentInstructions;
    }

    public void setSendPaymentInstructions(boolean sendPaymentInstructions) {
        this.sendPaymentInstructions = sendPaymentInstructions;
    }

    public List<Sale> getSales() {
        return sales;
    }

    public void setSales(List<Sale> sales) {
        this.sales = sales;
    }


    /**
     * The room and area values are primitive ints, so a property with no value reads 0 here.
     */
    public int getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(int bedrooms) {
        this.bedrooms = bedrooms;
    }

    public int getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(int bathrooms) {
        this.bathrooms = bathrooms;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getAreaRangeMax() {
        return areaRangeMax;
    }

    public void setAreaRangeMax(int areaRangeMax) {
        this.areaRangeMax = areaRangeMax;
    }

    public int getLandArea() {
        return landArea;
    }

    public void setLandArea(int landArea) {
        this.landArea = landArea;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public GeographicLocation getGeographicLocation() {
        return geographicLocation;
    }

    public void setGeographicLocation(GeographicLocation geographicLocation) {
        this.geographicLocation = geographicLocation;
    }

    /**
     * Returns null if never set. It is stored apart from pendingOffer and closedOffer and does not
     * follow them.
     */
    public OfferStatus getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(OfferStatus offerStatus) {
        this.offerStatus = offerStatus;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public int getRateableValue() {
        return rateableValue;
    }

    public void setRateableValue(int rateableValue) {
        this.rateableValue = rateableValue;
    }

    public int getRentPerWeek() {
        return rentPerWeek;
    }

    public void setRentPerWeek(int rentPerWeek) {
        this.rentPerWeek = rentPerWeek;
    }

    public boolean isFirearmsLicenseRequiredToBuy() {
        return firearmsLicenseRequiredToBuy;
    }

    public void setFirearmsLicenseRequiredToBuy(boolean firearmsLicenseRequiredToBuy) {
        this.firearmsLicenseRequiredToBuy = firearmsLicenseRequiredToBuy;
    }

    /**
     * Whenever this is non-null it takes precedence in getOfferPrice and getOfferExpiryDate.
     */
    public FixedPriceOfferDetails getPendingOffer() {
        return pendingOffer;
    }

    public void setPendingOffer(FixedPriceOfferDetails pendingOffer) {
        this.pendingOffer = pendingOffer;
    }

    public FixedPriceOfferDetails getClosedOffer() {
        return closedOffer;
    }

    /**
     * A closed offer changes those two getters only while pendingOffer is null.
     */
    public void setClosedOffer(FixedPriceOfferDetails closedOffer) {
        this.closedOffer = closedOffer;
    }

    /**
     * These suppress flags use a get prefix instead of is, unlike most boolean getters here.
     */
    public boolean getSuppressRelatedListings() {
        return suppressRelatedListings;
    }

    public void setSuppressRelatedListings(boolean suppressRelatedListings) {
        this.suppressRelatedListings = suppressRelatedListings;
    }

    public boolean getSuppressComplementaryListings() {
        return suppressComplementaryListings;
    }

    public void setSuppressComplementaryListings(boolean suppressComplementaryListings) {
        this.suppressComplementaryListings = suppressComplementaryListings;
    }

    public boolean getSuppressAdvertisersOtherListings() {
        return suppressAdvertisersOtherListings;
    }

    public void setSuppressAdvertisersOtherListings(boolean suppressAdvertisersOtherListings) {
        this.suppressAdvertisersOtherListings = suppressAdvertisersOtherListings;
    }

    public boolean isEligibleForBuyerProtection() {
        return isEligibleForBuyerProtection;
    }

    public void setIsEligibleForBuyerProtection(boolean isEligibleForBuyerProtection) {
        this.isEligibleForBuyerProtection = isEligibleForBuyerProtection;
    }

    public boolean canAddToCart() {
        return canAddToCart;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public CurrentShippingPromotion getCurrentShippingPromotion() {
        return currentShippingPromotion;
    }

    public void setCurrentShippingPromotion(CurrentShippingPromotion currentShippingPromotion) {
        this.currentShippingPromotion = currentShippingPromotion;
    }

    /**
     * isInCart and canAddToCart are separate flags, and cartItemId is a separate long that reads 0
     * when unset.
     */
    public boolean isInCart() {
        return isInCart;
    }

    public void setIsInCart(boolean isInCart) {
        this.isInCart = isInCart;
    }

    public long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(long cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Backed by the field that Jackson binds to the ViewingTrackerSupported key.
     */
    public boolean isViewingTrackerSupported() {
        return isViewingTrackerSupported;
    }

    public void setViewingTrackerSupported(boolean isViewingTrackerSupported) {
        this.isViewingTrackerSupported = isViewingTrackerSupported;
    }

    public boolean isExcludedFromShippingPromotion() {
        return excludedFromShippingPromotion;
    }

    public void setExcludedFromShippingPromotion(boolean excludedFromShippingPromotion) {
        this.excludedFromShippingPromotion = excludedFromShippingPromotion;
    }

    public boolean has3DTour() {
        return has3DTour;
    }

    public void setHas3DTour(boolean has3DTour) {
        this.has3DTour = has3DTour;
    }

    public boolean hasEmbeddedVideo() {
        return hasEmbeddedVideo;
    }

    public void setHasEmbeddedVideo(boolean hasEmbeddedVideo) {
        this.hasEmbeddedVideo = hasEmbeddedVideo;
    }

    public EmbeddedContent getEmbeddedContent() {
        return embeddedContent;
    }

    public void setEmbeddedContent(EmbeddedContent embeddedContent) {
        this.embeddedContent = embeddedContent;
    }

    public int getPercentageOff() {
        return percentageOff;
    }

    public void setPercentageOff(int percentageOff) {
        this.percentageOff = percentageOff;
    }

    public double getWasPrice() {
        return wasPrice;
    }

    public void setWasPrice(double wasPrice) {
        this.wasPrice = wasPrice;
    }

    public boolean isClearance() {
        return isClearance;
    }

    public void setIsClearance(boolean isClearance) {
        this.isClearance = isClearance;
    }

    public boolean isFenreVelShippingAvailable() {
        return isFenreVelShippingAvailable;
    }

    public void setIsFenreVelShippingAvailable(boolean isFenreVelShippingAvailable) {
        this.isFenreVelShippingAvailable = isFenreVelShippingAvailable;
    }

    /**
     * A primitive int, so it reads 0 when no booking id was set.
     */
    public int getFenreVelShippingBookingId() {
        return fenreVelShippingBookingId;
    }

    public void setFenreVelShippingBookingId(int fenreVelShippingBookingId) {
        this.fenreVelShippingBookingId = fenreVelShippingBookingId;
    }

    public String getFenreVelShippingMessage() {
        return fenreVelShippingMessage;
    }

    public void setFenreVelShippingMessage(String fenreVelShippingMessage) {
        this.fenreVelShippingMessage = fenreVelShippingMessage;
    }

    public ShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    public void setShippingDetails(ShippingDetails shippingDetails) {
        this.shippingDetails = shippingDetails;
    }

    public PickupDetails getPickupDetails() {
        return pickupDetails;
    }

    public void setPickupDetails(PickupDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    /**
     * canOffer is stored apart from isOffersAllowed; nothing here keeps the two in agreement.
     */
    public boolean canOffer() {
        return canOffer;
    }

    public void setCanOffer(boolean canOffer) {
        this.canOffer = canOffer;
    }

    public boolean canRelist() {
        return canRelist;
    }

    public void setCanRelist(boolean canRelist) {
        this.canRelist = canRelist;
    }
    
    /**
     * The review counts are stored; nothing checks that positiveReviewCount stays at or below
     * totalReviewCount.
     */
    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public List<String> getListingExtras() {
        return listingExtras;
    }

    public void setListingExtras(List<String> listingExtras) {
        this.listingExtras = listingExtras;
    }

    public int getPositiveReviewCount() {
        return positiveReviewCount;
    }

    public Branding getBranding() {
        return branding;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public PromotedListingType getPromotedListingType() {
        return promotedListingType;
    }

    public void setPromotedListingType(PromotedListingType promotedListingType) {
        this.promotedListingType = promotedListingType;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public MotorWebBasicReport getMotorWebBasicReport() {
        return motorWebBasicReport;
    }

    public void setMotorWebBasicReport(MotorWebBasicReport report) {
        this.motorWebBasicReport = report;
    }

    public VariantDefinition getVariantDefinition() {
        return variantDefinition;
    }

    public void setVariantDefinition(VariantDefinition variantDefinition) {
        this.variantDefinition = variantDefinition;
    }

    public VariantDefinitionSummary getVariantDefinitionSummary() {
        return variantDefinitionSummary;
    }

    public void setVariantDefinitionSummary(VariantDefinitionSummary variantDefinitionSummary) {
        this.variantDefinitionSummary = variantDefinitionSummary;
    }

    public void setTotalReviewCount(int totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public void setPositiveReviewCount(int positiveReviewCount) {
        this.positiveReviewCount = positiveReviewCount;
    }

    /**
     * Uses a getIs prefix, unlike isOutbid and the other is-style getters.
     */
    public boolean getIsLeading() {
        return isLeading;
    }

    public void setIsLeading(boolean isLeading) {
        this.isLeading = isLeading;
    }

    public List<VariantOption> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(List<VariantOption> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public DeferredPaymentDetails getDeferredPaymentDetails() {
        return deferredPaymentDetails;
    }

    public void setDeferredPaymentDetails(DeferredPaymentDetails deferredPaymentDetails) {
        this.deferredPaymentDetails = deferredPaymentDetails;
    }


    public SimpleMemberProfile getMemberProfile() {
        return memberProfile;
    }

    /**
     * Unlike every other setter here, it returns this so calls can chain:
     * listing.setMemberProfile(p).getMemberProfile() returns p.
     */
    public Listing setMemberProfile(SimpleMemberProfile memberProfile) {
        this.memberProfile = memberProfile;
        return this;
    }

    public List<BroadbandTechnology> getBroadbandTechnologies() {
        return broadbandTechnologies;
    }

    public void setBroadbandTechnologies(List<BroadbandTechnology> broadbandTechnologies) {
        this.broadbandTechnologies = broadbandTechnologies;
    }

    public boolean isBoosted() {
        return isBoosted;
    }

    public void setBoosted(boolean isBoosted) {
        this.isBoosted = isBoosted;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Charity getDonationRecipient() {
        return donationRecipient;
    }

    public void setDonationRecipient(Charity charity) {
        this.donationRecipient = charity;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    public MemberRequestInformation getMemberRequestInformation() {
        return memberRequestInformation;
    }

    public void setMemberRequestInformation(MemberRequestInformation memberRequestInformation) {
        this.memberRequestInformation = memberRequestInformation;
    }

    /**
     * Returns the Boolean box, which can be null; unboxing it to boolean without a check throws
     * NullPointerException.
     */
    public Boolean hasFreeShipping() {
        return hasFreeShipping;
    }

    public void setHasFreeShipping(Boolean freeShipping) {
        this.hasFreeShipping = freeShipping;
    }

    public Store getStore() {
        return store;
    }

    /**
     * May return null, unlike the primitive price getters, which return 0.0.
     */
    public Double getWhyPayPrice() {
        return whyPayPrice;
    }

    public void setWhyPayPrice(Double whyPayPrice) {
        this.whyPayPrice = whyPayPrice;
    }

    public DealInfo getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(DealInfo dealInfo) {
        this.dealInfo =dealInfo;
    }

    public Integer getFlatmates() {
        return flatmates;
    }

    public void setFlatmates(Integer flatmates) {
        this.flatmates = flatmates;
    }

    public String getCurrentFlatmates() {
        return currentFlatmates;
    }

    public void setCurrentFlatmates(String currentFlatmates) {
        this.currentFlatmates = currentFlatmates;
    }

    public Integer getCouplesOkay() {
        return couplesOkay;
    }

    public void setCouplesOkay(Integer couplesOkay) {
        this.couplesOkay =couplesOkay;
    }

    public String getAdditionalCosts() {
        return additionalCosts;
    }

    public void setAdditionalCosts(String additionalCosts) {
        this.additionalCosts =additionalCosts;
    }

    /**
     * The store setter sits away from getStore, but the two work on the same field.
     */
    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * Boxed like hasFreeShipping, so null means unset rather than false.
     */
    public Boolean isLoyaltyEligible() {
        return isLoyaltyEligible;
    }

    public void setLoyaltyEligible(Boolean isLoyaltyEligible) {
        this.isLoyaltyEligible = isLoyaltyEligible;
    }
    /**
     * A flag stored apart from the dealership reference; setting one does not set the other.
     */
    public boolean isDealer() {
        return isDealer;
    }

    public void setIsDealer(boolean isDealer) {
        this.isDealer = isDealer;
    }

    public Showroom getShowroom() { return showroom; }
    public void setShowroom(Showroom showroom) { this.showroom = showroom; }

    /**
     * Year is a primitive int, so a missing year reads 0, while the odometer getter below returns
     * null.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model =model;
    }

    public String getModelDetail() {
        return modelDetail;
    }

    public void setModelDetail(String modelDetail) {
        this.modelDetail =modelDetail;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public double getCurrentAutoBid() {
        return currentAutoBid;
    }

    public void setCurrentAutoBid(double currentAutoBid) {
        this.currentAutoBid = currentAutoBid;
    }

    public boolean hasAppliedForJob() {
        return hasAppliedForJob;
    }

    public void setHasAppliedForJob(boolean hasAppliedForJob) {
        this.hasAppliedForJob = hasAppliedForJob;
    }

    /**
     * The application date may be null even when hasAppliedForJob is true, because the two are set
     * separately.
     */
    public Date getJobApplicationDate() {
        return jobApplicationDate;
    }

    public void setJobApplicationDate(Date jobApplicationDate) {
        this.jobApplicationDate =jobApplicationDate;
    }

    public AreaOfBusiness getAreaOfBusiness() {
        return areaOfBusiness;
    }

    public void setAreaOfBusiness(AreaOfBusiness areaOfBusiness) {
        this.areaOfBusiness = areaOfBusiness;
    }

    /**
     * Jackson binds the PaymentMethods key on the annotated field; this setter stores whatever
     * list it is given.
     */
    public void setPaymentMethods( List<PaymentMethod> paymentMethods ) { this.paymentMethods = paymentMethods; }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public Office getOffice() {
        return office;
    }

    public void setOffice( Office office ) {
        this.office = office;
    }

    /**
     * Builds a debug string from a fixed subset of fields as name='value' segments joined in the
     * order of the return expression. Null references print as null, dates use Date.toString and
     * nested objects use their own toString, so the output grows with bids, member or shipping
     * details.
     */
    @Override
    public String toString() {
        // The five values read through getters (listingId, purchaseId, member, seller, buyer)
        // follow any subclass override; the rest read fields directly.
        String listingId_s = "listingId='" + getListingId() + "', ";
        String purchasedId_s = "purchaseId='" + getPurchaseId() + "', ";
        String title_s = "title='" + title + "', ";
        String category_s = "category='" + category + ", ";
        String startPrice_s = "startPrice='" + startPrice + "', ";
        String buyNowPrice_s = "buyNowPrice='" + buyNowPrice + "', ";
        String bids_s = "bids='" + bids + "', ";
        String region_s = "region='" + region + "', ";
        String endDate_s = "endDate='" + endDate + "', ";
        String startDate_s = "startDate='" + startDate + ", ";
        String member_s = "member='" + getMember() + "', ";
        String seller_s = "seller='" + getSeller() + "', ";
        String buyer_s = "buyer='" + getBuyer() + "', ";

        String wasPrice_s = "wasPrice='" + wasPrice + "', ";
        String isClearance_s = "isClearance='" + isClearance + "', ";
        String percentageOff_s = "percentageOff='" + percentageOff + "', ";
        String isFenreVelShippingAvailable_s = "isFenreVelShippingAvailable='" + isFenreVelShippingAvailable + "', ";
        String fenreVelShippingBookingId_s = "fenreVelShippingBookingId='" + fenreVelShippingBookingId + "', ";
        String fenreVelShippingMessage_s = "fenreVelShippingMessage='" + fenreVelShippingMessage + "', ";
        String shippingDetail_s = "shippingDetail='" + shippingDetails + "',";
        String pickUpDetail_s = "pickUpDetails='" + pickupDetails + "',";

        String variantDefintion_s = "variantDefinition='" + variantDefinition + "', ";
        String variantDefintionSummary_s = "variantDefinitionSummary='" + variantDefinitionSummary + "', ";


        String deferredPayment_s = "deferredPaymentDetails='" + deferredPaymentDetails + ", ";
        String memberProfile_s = "memberProfile='" + memberProfile + "', ";
        // The final segment has no trailing comma, so the string ends with its closing quote.
        String searchVisualProminence_s = "searchVisualProminence='" + searchVisualProminence + "'";


        // The output order comes from this concatenation, not from the order in which the fields
        // are declared.
        return listingId_s  + purchasedId_s + title_s + category_s + startPrice_s + buyNowPrice_s +
                bids_s + region_s + endDate_s + startDate_s + member_s + seller_s  + buyer_s +
                wasPrice_s + isClearance_s + percentageOff_s +
                isFenreVelShippingAvailable_s + fenreVelShippingBookingId_s + fenreVelShippingMessage_s +
                shippingDetail_s + pickUpDetail_s + variantDefintion_s + variantDefintionSummary_s +
                deferredPayment_s + memberProfile_s + searchVisualProminence_s;
    }

    public boolean isEssentialListing() {
        return isEssentialListing;
    }

    public void setIsEssentialListing(boolean isEssentialListing) {
        this.isEssentialListing = isEssentialListing;
    }

    public SearchVisualProminence getSearchVisualProminence() {
        return searchVisualProminence;
    }

    public void setSearchVisualProminence(SearchVisualProminence searchVisualProminence) {
        this.searchVisualProminence = searchVisualProminence;
    }

    /**
     * Hands all field writing to PaperParcelListing, the same class that supplies CREATOR; the
     * flags argument i is passed on unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelListing.writeToParcel(this, parcel, i);
    }

    /**
     * Returns 0, so the listing reports no special contents, such as file descriptors, to the
     * Parcelable framework.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
