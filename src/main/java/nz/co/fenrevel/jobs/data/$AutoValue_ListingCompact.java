/*
 * Holds the values of one listing in final fields and assembles them through a chained Builder.
 * Callers set properties on a Builder, then build() checks that thirteen required properties were
 * set and passes all 37 values, in declaration order, to AutoValue_ListingCompact. The constructor
 * here rejects null for listingId, startDate, endDate, title and category; every other reference
 * property may be null. equals, hashCode and toString each walk every property in the same fixed
 * order. In these methods two nulls count as equal and a null hashes as 0.
 */
package nz.co.fenrevel.jobs.data;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.Agency;
import nz.co.fenrevel.wrapper.model.ContactDetails;
import nz.co.fenrevel.wrapper.model.JobTag;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingPhotos;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.PromotedListingType;

/**
 * Abstract base that stores the properties and implements ListingCompact's accessors, equals,
 * hashCode and toString. Every accessor returns its field exactly as stored, with no copying or
 * defaulting, so a null given at construction comes back as null.
 */
abstract class $AutoValue_ListingCompact extends ListingCompact {

  /**
   * Required: the constructor and the Builder setter both reject null. equals compares it first
   * and hashCode mixes it in first, without a null guard.
   */
  private final String listingId;

  private final boolean isSuperFeature;

  /**
   * Optional; null is accepted and is treated as a distinct value by equals and hashCode.
   */
  private final PromotedListingType promotedListingType;

  private final boolean isFeatured;

  private final boolean isClosed;

  /**
   * Required like endDate. Because it is never null, equals and hashCode call its methods
   * directly.
   */
  private final Date startDate;

  private final Date endDate;

  private final String company;

  private final String title;

  private final String subTitle;

  private final String shortDescription;

  private final String body;

  /**
   * Primitive, so it cannot be null here. The Builder tracks it as an Integer only to detect
   * whether it was set.
   */
  private final int viewCount;

  private final Member seller;

  private final ContactDetails contactDetails;

  private final String benefits;

  private final String category;

  private final String categoryName;

  private final String categoryPath;

  /**
   * Optional list, kept as the very reference passed in. Changes made later through that reference
   * show in the accessor, equals and hashCode.
   */
  private final List<String> categoryLevels;

  private final List<ListingAttribute> attributes;

  private final String suburb;

  private final String district;

  private final String region;

  private final List<ListingPhotos> photos;

  private final String pictureHref;

  private final String brandingHref;

  private final String bannerHref;

  private final String videoKey;

  /**
   * Boxed, unlike viewCount, so null means no value. The Builder does not require it.
   */
  private final Integer backgroundColor;

  private final boolean isOnWatchList;

  private final boolean isOnDiscard;

  private final List<JobTag> jobTags;

  private final boolean hasAppliedForJob;

  /**
   * Optional, unlike startDate and endDate; equals and hashCode guard it against null.
   */
  private final Date jobApplicationDate;

  private final boolean suppressAdvertisersOtherListings;

  private final Agency agency;

  /**
   * Package-private; reached with already-collected values, such as those from Builder.build().
   * Each required reference is checked just before its assignment. A null there throws
   * NullPointerException naming the property, for example "Null title", and no instance is
   * produced. Primitive parameters need no check.
   */
  $AutoValue_ListingCompact(
      String listingId,
      boolean isSuperFeature,
      PromotedListingType promotedListingType,
      boolean isFeatured,
      boolean isClosed,
      Date startDate,
      Date endDate,
      String company,
      String title,
      String subTitle,
      String shortDescription,
      String body,
      int viewCount,
      Member seller,
      ContactDetails contactDetails,
      String benefits,
      String category,
      String categoryName,
      String categoryPath,
      List<String> categoryLevels,
      List<ListingAttribute> attributes,
      String suburb,
      String district,
      String region,
      List<ListingPhotos> photos,
      String pictureHref,
      String brandingHref,
      String bannerHref,
      String videoKey,
      Integer backgroundColor,
      boolean isOnWatchList,
      boolean isOnDiscard,
      List<JobTag> jobTags,
      boolean hasAppliedForJob,
      Date jobApplicationDate,
      boolean suppressAdvertisersOtherListings,
      Agency agency) {
    // Must come before the assignment so that a null never lands in the final field; equals and
    // hashCode rely on this.
    Objects.requireNonNull(listingId, "Null listingId");
    this.listingId = listingId;
    this.isSuperFeature = isSuperFeature;
    this.promotedListingType = promotedListingType;
    this.isFeatured = isFeatured;
    this.isClosed = isClosed;
    // startDate and endDate are both required; neither check compares the two dates with each
    // other.
    Objects.requireNonNull(startDate, "Null startDate");
    this.startDate = startDate;
    Objects.requireNonNull(endDate, "Null endDate");
    this.endDate = endDate;
    this.company = company;
    // title is required even though subTitle, shortDescription and body may all be null.
    Objects.requireNonNull(title, "Null title");
    this.title = title;
    this.subTitle = subTitle;
    this.shortDescription = shortDescription;
    this.body = body;
    this.viewCount = viewCount;
    this.seller = seller;
    this.contactDetails = contactDetails;
    this.benefits = benefits;
    // category is required, while categoryName, categoryPath and categoryLevels stay optional.
    Objects.requireNonNull(category, "Null category");
    this.category = category;
    this.categoryName = categoryName;
    this.categoryPath = categoryPath;
    // Lists are assigned by reference, so this object and the caller share the same list instance.
    this.categoryLevels = categoryLevels;
    this.attributes = attributes;
    this.suburb = suburb;
    this.district = district;
    this.region = region;
    this.photos = photos;
    this.pictureHref = pictureHref;
    this.brandingHref = brandingHref;
    this.bannerHref = bannerHref;
    this.videoKey = videoKey;
    this.backgroundColor = backgroundColor;
    this.isOnWatchList = isOnWatchList;
    this.isOnDiscard = isOnDiscard;
    this.jobTags = jobTags;
    this.hasAppliedForJob = hasAppliedForJob;
    this.jobApplicationDate = jobApplicationDate;
    this.suppressAdvertisersOtherListings = suppressAdvertisersOtherListings;
    this.agency = agency;
  }

  /**
   * Never returns null, because of the check in the constructor.
   */
  @Override
  public String listingId() {
    return listingId;
  }

  @Override
  public boolean isSuperFeature() {
    return isSuperFeature;
  }

  @Override
  public PromotedListingType promotedListingType() {
    return promotedListingType;
  }

  @Override
  public boolean isFeatured() {
    return isFeatured;
  }

  @Override
  public boolean isClosed() {
    return isClosed;
  }

  /**
   * Returns the stored Date instance itself rather than a new Date.
   */
  @Override
  public Date startDate() {
    return startDate;
  }

  @Override
  public Date endDate() {
    return endDate;
  }

  @Override
  public String company() {
    return company;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String subTitle() {
    return subTitle;
  }

  @Override
  public String shortDescription() {
    return shortDescription;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public int viewCount() {
    // Zero is a legitimate stored value here, not a marker for absence.
    return viewCount;
  }

  @Override
  public Member seller() {
    return seller;
  }

  @Override
  public ContactDetails contactDetails() {
    return contactDetails;
  }

  @Override
  public String benefits() {
    return benefits;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String categoryName() {
    return categoryName;
  }

  @Override
  public String categoryPath() {
    return categoryPath;
  }

  @Override
  public List<String> categoryLevels() {
    return categoryLevels;
  }

  @Override
  public List<ListingAttribute> attributes() {
    return attributes;
  }

  @Override
  public String suburb() {
    return suburb;
  }

  @Override
  public String district() {
    return district;
  }

  @Override
  public String region() {
    return region;
  }

  @Override
  public List<ListingPhotos> photos() {
    return photos;
  }

  @Override
  public String pictureHref() {
    return pictureHref;
  }

  @Override
  public String brandingHref() {
    return brandingHref;
  }

  @Override
  public String bannerHref() {
    return bannerHref;
  }

  @Override
  public String videoKey() {
    return videoKey;
  }

  @Override
  public Integer backgroundColor() {
    // May return null when no colour was given to the Builder.
    return backgroundColor;
  }

  @Override
  public boolean isOnWatchList() {
    return isOnWatchList;
  }

  @Override
  public boolean isOnDiscard() {
    return isOnDiscard;
  }

  @Override
  public List<JobTag> jobTags() {
    return jobTags;
  }

  @Override
  public boolean hasAppliedForJob() {
    return hasAppliedForJob;
  }

  @Override
  public Date jobApplicationDate() {
    return jobApplicationDate;
  }

  @Override
  public boolean suppressAdvertisersOtherListings() {
    return suppressAdvertisersOtherListings;
  }

  @Override
  public Agency agency() {
    return agency;
  }

  /**
   * Concatenates every property in declaration order, and string concatenation prints a null field
   * as "null". For example, a listing with id "7" and no company yields text starting
   * "ListingCompact{listingId=7, isSuperFeature=false," and containing "company=null". Lists and
   * nested objects appear through their own toString.
   */
  @Override
  public String toString() {
    return "ListingCompact{"
        + "listingId=" + listingId + ", "
        + "isSuperFeature=" + isSuperFeature + ", "
        + "promotedListingType=" + promotedListingType + ", "
        + "isFeatured=" + isFeatured + ", "
        + "isClosed=" + isClosed + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "company=" + company + ", "
        + "title=" + title + ", "
        + "subTitle=" + subTitle + ", "
        + "shortDescription=" + shortDescription + ", "
        + "body=" + body + ", "
        + "viewCount=" + viewCount + ", "
        + "seller=" + seller + ", "
        + "contactDetails=" + contactDetails + ", "
        + "benefits=" + benefits + ", "
        + "category=" + category + ", "
        + "categoryName=" + categoryName + ", "
        + "categoryPath=" + categoryPath + ", "
        + "categoryLevels=" + categoryLevels + ", "
        + "attributes=" + attributes + ", "
        + "suburb=" + suburb + ", "
        + "district=" + district + ", "
        + "region=" + region + ", "
        + "photos=" + photos + ", "
        + "pictureHref=" + pictureHref + ", "
        + "brandingHref=" + brandingHref + ", "
        + "bannerHref=" + bannerHref + ", "
        + "videoKey=" + videoKey + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "isOnWatchList=" + isOnWatchList + ", "
        + "isOnDiscard=" + isOnDiscard + ", "
        + "jobTags=" + jobTags + ", "
        + "hasAppliedForJob=" + hasAppliedForJob + ", "
        + "jobApplicationDate=" + jobApplicationDate + ", "
        + "suppressAdvertisersOtherListings=" + suppressAdvertisersOtherListings + ", "
        + "agency=" + agency
        + "}";
  }

  /**
   * Value equality over all 37 properties. It agrees with hashCode: every property compared here
   * is also mixed into the hash.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips all 37 comparisons when both references are the same object.
    if (o == this) {
      return true;
    }
    // Accepts any ListingCompact, not only this class, and reads the other side through its
    // accessors. A null argument fails instanceof and falls through to false.
    if (o instanceof ListingCompact) {
      ListingCompact that = (ListingCompact) o;
      // Required properties use equals directly because the constructor made them non-null.
      // Optional ones use a ternary in which null matches only null. Primitives use ==. The &&
      // chain stops at the first mismatch, so later accessors on the other object are not called.
      return (this.listingId.equals(that.listingId()))
           && (this.isSuperFeature == that.isSuperFeature())
           && ((this.promotedListingType == null) ? (that.promotedListingType() == null) : this.promotedListingType.equals(that.promotedListingType()))
           && (this.isFeatured == that.isFeatured())
           && (this.isClosed == that.isClosed())
           && (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
           && (this.title.equals(that.title()))
           && ((this.subTitle == null) ? (that.subTitle() == null) : this.subTitle.equals(that.subTitle()))
           && ((this.shortDescription == null) ? (that.shortDescription() == null) : this.shortDescription.equals(that.shortDescription()))
           && ((this.body == null) ? (that.body() == null) : this.body.equals(that.body()))
           && (this.viewCount == that.viewCount())
           && ((this.seller == null) ? (that.seller() == null) : this.seller.equals(that.seller()))
           && ((this.contactDetails == null) ? (that.contactDetails() == null) : this.contactDetails.equals(that.contactDetails()))
           && ((this.benefits == null) ? (that.benefits() == null) : this.benefits.equals(that.benefits()))
           && (this.category.equals(that.category()))
           && ((this.categoryName == null) ? (that.categoryName() == null) : this.categoryName.equals(that.categoryName()))
           && ((this.categoryPath == null) ? (that.categoryPath() == null) : this.categoryPath.equals(that.categoryPath()))
           && ((this.categoryLevels == null) ? (that.categoryLevels() == null) : this.categoryLevels.equals(that.categoryLevels()))
           && ((this.attributes == null) ? (that.attributes() == null) : this.attributes.equals(that.attributes()))
           && ((this.suburb == null) ? (that.suburb() == null) : this.suburb.equals(that.suburb()))
           && ((this.district == null) ? (that.district() == null) : this.district.equals(that.district()))
           && ((this.region == null) ? (that.region() == null) : this.region.equals(that.region()))
           && ((this.photos == null) ? (that.photos() == null) : this.photos.equals(that.photos()))
           && ((this.pictureHref == null) ? (that.pictureHref() == null) : this.pictureHref.equals(that.pictureHref()))
           && ((this.brandingHref == null) ? (that.brandingHref() == null) : this.brandingHref.equals(that.brandingHref()))
           && ((this.bannerHref == null) ? (that.bannerHref() == null) : this.bannerHref.equals(that.bannerHref()))
           && ((this.videoKey == null) ? (that.videoKey() == null) : this.videoKey.equals(that.videoKey()))
           && ((this.backgroundColor == null) ? (that.backgroundColor() == null) : this.backgroundColor.equals(that.backgroundColor()))
           && (this.isOnWatchList == that.isOnWatchList())
           && (this.isOnDiscard == that.isOnDiscard())
           && ((this.jobTags == null) ? (that.jobTags() == null) : this.jobTags.equals(that.jobTags()))
           && (this.hasAppliedForJob == that.hasAppliedForJob())
           && ((this.jobApplicationDate == null) ? (that.jobApplicationDate() == null) : this.jobApplicationDate.equals(that.jobApplicationDate()))
           && (this.suppressAdvertisersOtherListings == that.suppressAdvertisersOtherListings())
           && ((this.agency == null) ? (that.agency() == null) : this.agency.equals(that.agency()));
    }
    // Reached for null and for objects that are not ListingCompact.
    return false;
  }

  /**
   * Mixes each property's hash in declaration order. Before each property it multiplies by
   * 1000003, then XORs in the property's hash. Objects that are equal under equals produce the
   * same hash, because both methods use the same properties and the same null handling.
   */
  @Override
  public int hashCode() {
    // Trace of the first property: h$ becomes 1 * 1000003 = 1000003 (hex F4243). If
    // listingId.hashCode() were 3, the XOR gives F4240, which is 1000000.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= listingId.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false. This keeps
    // booleans distinct from a null, which contributes 0.
    h$ ^= isSuperFeature ? 1231 : 1237;
    h$ *= 1000003;
    // An optional property contributes 0 when null, so null and an object whose hash is 0 mix in
    // the same way.
    h$ ^= (promotedListingType == null) ? 0 : this.promotedListingType.hashCode();
    h$ *= 1000003;
    h$ ^= isFeatured ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isClosed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (company == null) ? 0 : this.company.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subTitle == null) ? 0 : this.subTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (shortDescription == null) ? 0 : this.shortDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : this.body.hashCode();
    h$ *= 1000003;
    // The int is XORed in as is; a viewCount of 0 leaves h$ unchanged at this step.
    h$ ^= viewCount;
    h$ *= 1000003;
    h$ ^= (seller == null) ? 0 : this.seller.hashCode();
    h$ *= 1000003;
    h$ ^= (contactDetails == null) ? 0 : this.contactDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (benefits == null) ? 0 : this.benefits.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryName == null) ? 0 : this.categoryName.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryPath == null) ? 0 : this.categoryPath.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryLevels == null) ? 0 : this.categoryLevels.hashCode();
    h$ *= 1000003;
    h$ ^= (attributes == null) ? 0 : this.attributes.hashCode();
    h$ *= 1000003;
    h$ ^= (suburb == null) ? 0 : this.suburb.hashCode();
    h$ *= 1000003;
    h$ ^= (district == null) ? 0 : this.district.hashCode();
    h$ *= 1000003;
    h$ ^= (region == null) ? 0 : this.region.hashCode();
    h$ *= 1000003;
    h$ ^= (photos == null) ? 0 : this.photos.hashCode();
    h$ *= 1000003;
    h$ ^= (pictureHref == null) ? 0 : this.pictureHref.hashCode();
    h$ *= 1000003;
    h$ ^= (brandingHref == null) ? 0 : this.brandingHref.hashCode();
    h$ *= 1000003;
    h$ ^= (bannerHref == null) ? 0 : this.bannerHref.hashCode();
    h$ *= 1000003;
    h$ ^= (videoKey == null) ? 0 : this.videoKey.hashCode();
    h$ *= 1000003;
    h$ ^= (backgroundColor == null) ? 0 : this.backgroundColor.hashCode();
    h$ *= 1000003;
    h$ ^= isOnWatchList ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isOnDiscard ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (jobTags == null) ? 0 : this.jobTags.hashCode();
    h$ *= 1000003;
    h$ ^= hasAppliedForJob ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (jobApplicationDate == null) ? 0 : this.jobApplicationDate.hashCode();
    h$ *= 1000003;
    h$ ^= suppressAdvertisersOtherListings ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (agency == null) ? 0 : this.agency.hashCode();
    // The repeated int multiplications overflow and wrap silently, as Java int arithmetic does, so
    // a negative result is normal.
    return h$;
  }

  /**
   * Mutable collector of property values, validated only when build() is called. Setters return
   * this so calls can be chained. Calling a setter again overwrites the earlier value.
   */
  static final class Builder extends ListingCompact.Builder {
    private String listingId;
    /**
     * Boxed Boolean, where the constructor takes a primitive boolean. Here null means "never set",
     * which build() reports as missing.
     */
    private Boolean isSuperFeature;
    private PromotedListingType promotedListingType;
    private Boolean isFeatured;
    private Boolean isClosed;
    private Date startDate;
    private Date endDate;
    private String company;
    private String title;
    private String subTitle;
    private String shortDescription;
    private String body;
    /**
     * Integer instead of int for the same reason: null until viewCount(...) is called.
     */
    private Integer viewCount;
    private Member seller;
    private ContactDetails contactDetails;
    private String benefits;
    private String category;
    private String categoryName;
    private String categoryPath;
    private List<String> categoryLevels;
    private List<ListingAttribute> attributes;
    private String suburb;
    private String district;
    private String region;
    private List<ListingPhotos> photos;
    private String pictureHref;
    private String brandingHref;
    private String bannerHref;
    private String videoKey;
    private Integer backgroundColor;
    private Boolean isOnWatchList;
    private Boolean isOnDiscard;
    private List<JobTag> jobTags;
    private Boolean hasAppliedForJob;
    private Date jobApplicationDate;
    private Boolean suppressAdvertisersOtherListings;
    private Agency agency;

    /**
     * Every field starts null, so all thirteen required properties begin as unset.
     */
    Builder() {
    }

    /**
     * Fails at once with NullPointerException, not later in build(). A required property therefore
     * cannot be set to null and then pass build().
     */
    @Override
    ListingCompact.Builder listingId(String listingId) {
      Objects.requireNonNull(listingId, "Null listingId");
      this.listingId = listingId;
      return this;
    }

    /**
     * The primitive argument is autoboxed, so once this setter has been called, the field can no
     * longer be null.
     */
    @Override
    ListingCompact.Builder isSuperFeature(boolean isSuperFeature) {
      this.isSuperFeature = isSuperFeature;
      return this;
    }

    @Override
    ListingCompact.Builder promotedListingType(PromotedListingType promotedListingType) {
      // Optional setter: passing null is accepted and clears any earlier value.
      this.promotedListingType = promotedListingType;
      return this;
    }

    @Override
    ListingCompact.Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      return this;
    }

    @Override
    ListingCompact.Builder isClosed(boolean isClosed) {
      this.isClosed = isClosed;
      return this;
    }

    @Override
    ListingCompact.Builder startDate(Date startDate) {
      Objects.requireNonNull(startDate, "Null startDate");
      this.startDate = startDate;
      return this;
    }

    @Override
    ListingCompact.Builder endDate(Date endDate) {
      Objects.requireNonNull(endDate, "Null endDate");
      this.endDate = endDate;
      return this;
    }

    @Override
    ListingCompact.Builder company(String company) {
      this.company = company;
      return this;
    }

    @Override
    ListingCompact.Builder title(String title) {
      Objects.requireNonNull(title, "Null title");
      this.title = title;
      return this;
    }

    @Override
    ListingCompact.Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    @Override
    ListingCompact.Builder shortDescription(String shortDescription) {
      this.shortDescription = shortDescription;
      return this;
    }

    @Override
    ListingCompact.Builder body(String body) {
      this.body = body;
      return this;
    }

    @Override
    ListingCompact.Builder viewCount(int viewCount) {
      // Autoboxes to Integer; any int, including 0 or a negative number, counts as set.
      this.viewCount = viewCount;
      return this;
    }

    @Override
    ListingCompact.Builder seller(Member seller) {
      this.seller = seller;
      return this;
    }

    @Override
    ListingCompact.Builder contactDetails(ContactDetails contactDetails) {
      this.contactDetails = contactDetails;
      return this;
    }

    @Override
    ListingCompact.Builder benefits(String benefits) {
      this.benefits = benefits;
      return this;
    }

    @Override
    ListingCompact.Builder category(String category) {
      Objects.requireNonNull(category, "Null category");
      this.category = category;
      return this;
    }

    @Override
    ListingCompact.Builder categoryName(String categoryName) {
      this.categoryName = categoryName;
      return this;
    }

    @Override
    ListingCompact.Builder categoryPath(String categoryPath) {
      this.categoryPath = categoryPath;
      return this;
    }

    @Override
    ListingCompact.Builder categoryLevels(List<String> categoryLevels) {
      // Stores the caller's list reference; build() passes that same reference on.
      this.categoryLevels = categoryLevels;
      return this;
    }

    @Override
    ListingCompact.Builder attributes(List<ListingAttribute> attributes) {
      this.attributes = attributes;
      return this;
    }

    @Override
    ListingCompact.Builder suburb(String suburb) {
      this.suburb = suburb;
      return this;
    }

    @Override
    ListingCompact.Builder district(String district) {
      this.district = district;
      return this;
    }

    @Override
    ListingCompact.Builder region(String region) {
      this.region = region;
      return this;
    }

    @Override
    ListingCompact.Builder photos(List<ListingPhotos> photos) {
      this.photos = photos;
      return this;
    }

    @Override
    ListingCompact.Builder pictureHref(String pictureHref) {
      this.pictureHref = pictureHref;
      return this;
    }

    @Override
    ListingCompact.Builder brandingHref(String brandingHref) {
      this.brandingHref = brandingHref;
      return this;
    }

    @Override
    ListingCompact.Builder bannerHref(String bannerHref) {
      this.bannerHref = bannerHref;
      return this;
    }

    @Override
    ListingCompact.Builder videoKey(String videoKey) {
      this.videoKey = videoKey;
      return this;
    }

    @Override
    ListingCompact.Builder backgroundColor(Integer backgroundColor) {
      // Takes an Integer, so null is accepted and leaves the colour unset without causing build()
      // to fail.
      this.backgroundColor = backgroundColor;
      return this;
    }

    @Override
    ListingCompact.Builder isOnWatchList(boolean isOnWatchList) {
      this.isOnWatchList = isOnWatchList;
      return this;
    }

    @Override
    ListingCompact.Builder isOnDiscard(boolean isOnDiscard) {
      this.isOnDiscard = isOnDiscard;
      return this;
    }

    @Override
    ListingCompact.Builder jobTags(List<JobTag> jobTags) {
      this.jobTags = jobTags;
      return this;
    }

    @Override
    ListingCompact.Builder hasAppliedForJob(boolean hasAppliedForJob) {
      this.hasAppliedForJob = hasAppliedForJob;
      return this;
    }

    @Override
    ListingCompact.Builder jobApplicationDate(Date jobApplicationDate) {
      // Optional date with no null check, unlike startDate and endDate.
      this.jobApplicationDate = jobApplicationDate;
      return this;
    }

    @Override
    ListingCompact.Builder suppressAdvertisersOtherListings(boolean suppressAdvertisersOtherListings) {
      this.suppressAdvertisersOtherListings = suppressAdvertisersOtherListings;
      return this;
    }

    @Override
    ListingCompact.Builder agency(Agency agency) {
      this.agency = agency;
      return this;
    }

    /**
     * Checks the thirteen required properties, constructs the instance and leaves the Builder
     * unchanged. Calling it again yields a new instance that shares the same list and object
     * references.
     */
    @Override
    ListingCompact build() {
      // Collects the name of every unset required property, each with a leading space, so that one
      // exception reports all of them. For example, if only title and category are unset, the
      // message is "Missing required properties: title category".
      String missing = "";
      if (this.listingId == null) {
        missing += " listingId";
      }
      // promotedListingType is skipped in this sequence because it is optional. Only required
      // properties are checked, in declaration order.
      if (this.isSuperFeature == null) {
        missing += " isSuperFeature";
      }
      if (this.isFeatured == null) {
        missing += " isFeatured";
      }
      if (this.isClosed == null) {
        missing += " isClosed";
      }
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (this.endDate == null) {
        missing += " endDate";
      }
      if (this.title == null) {
        missing += " title";
      }
      // The boxed viewCount is null only if its setter was never called, so an explicit 0 passes.
      if (this.viewCount == null) {
        missing += " viewCount";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.isOnWatchList == null) {
        missing += " isOnWatchList";
      }
      if (this.isOnDiscard == null) {
        missing += " isOnDiscard";
      }
      if (this.hasAppliedForJob == null) {
        missing += " hasAppliedForJob";
      }
      if (this.suppressAdvertisersOtherListings == null) {
        missing += " suppressAdvertisersOtherListings";
      }
      // Any recorded name means at least one required property is unset. The error is
      // IllegalStateException rather than NullPointerException because it reflects the Builder's
      // state, not a bad argument.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boolean and Integer fields are unboxed for the primitive parameters here. Unboxing cannot
      // throw, because the checks above rule out null for every boxed field.
      return new AutoValue_ListingCompact(
          this.listingId,
          this.isSuperFeature,
          this.promotedListingType,
          this.isFeatured,
          this.isClosed,
          this.startDate,
          this.endDate,
          this.company,
          this.title,
          this.subTitle,
          this.shortDescription,
          this.body,
          this.viewCount,
          this.seller,
          this.contactDetails,
          this.benefits,
          this.category,
          this.categoryName,
          this.categoryPath,
          this.categoryLevels,
          this.attributes,
          this.suburb,
          this.district,
          this.region,
          this.photos,
          this.pictureHref,
          this.brandingHref,
          this.bannerHref,
          this.videoKey,
          this.backgroundColor,
          this.isOnWatchList,
          this.isOnDiscard,
          this.jobTags,
          this.hasAppliedForJob,
          this.jobApplicationDate,
          this.suppressAdvertisersOtherListings,
          this.agency);
    }
  }

}
