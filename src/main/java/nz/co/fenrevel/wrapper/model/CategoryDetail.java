/*
 * A mutable set of per-category listing rules and options, filled through setters and Parcelable
 * through PaperParcelCategoryDetail. Boolean flags default to false and boxed Integer values to
 * null until set. Each list getter swaps a null list for an empty one, so callers can iterate
 * lists without null checks but must still check the Integers.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.wrapper.model.category.ListingFees;
import nz.co.fenrevel.wrapper.model.listing.Promotion;
import paperparcel.PaperParcel;

@PaperParcel
public class CategoryDetail implements Parcelable {
  public static final Creator<CategoryDetail> CREATOR = PaperParcelCategoryDetail.CREATOR;

  private boolean hasAutomaticallyCreatedTitle;
  /**
   * Boxed, so null means no value was supplied; unboxing it without a check throws
   * NullPointerException.
   */
  private Integer maximumTitleLength;

  /**
   * Leaves every field at its Java default, so a new instance reports false for each flag, null
   * for each Integer and, through the getters, empty lists.
   */
  public CategoryDetail() {

  }

  private Integer categoryId;
  private String name;
  private String path;
  private boolean isRestricted;
  private boolean isWine;
  private boolean canListAuctions;
  private boolean canListClassifieds;
  private boolean canRelist;
  private boolean canBeSecondCategory;
  private boolean canHaveSecondCategory;
  private boolean authenticatedBidsOnly;
  private String legalNotice;
  /**
   * Like the other boxed Integers here, this and the two photo counts stay null when absent, so
   * unbox them only after a null check.
   */
  private Integer defaultDuration;
  private List<Integer> allowedDurations;
  private ListingFees fees;
  private Integer freePhotoCount;
  private Integer maximumPhotoCount;
  private boolean isFreeToRelist;
  private List<Attribute> attributes;
  private List<Charity> charities;
  private boolean isMemberRestrictedFromListing;
  private boolean hasCatalogue;
  private List<Promotion> promotions;
  private boolean canUseFenreVelShipping;
  private List<PaymentMethodDetail> paymentMethods;

  public Integer getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public boolean isRestricted() {
    return isRestricted;
  }

  public void setIsRestricted(boolean restricted) {
    isRestricted = restricted;
  }

  public boolean isWine() {
    return isWine;
  }

  public void setIsWine(boolean wine) {
    isWine = wine;
  }

  public boolean canListAuctions() {
    return canListAuctions;
  }

  public void setCanListAuctions(boolean canListAuctions) {
    this.canListAuctions = canListAuctions;
  }

  public boolean canListClassifieds() {
    return canListClassifieds;
  }

  public void setCanListClassifieds(boolean canListClassifieds) {
    this.canListClassifieds = canListClassifieds;
  }

  public boolean canRelist() {
    return canRelist;
  }

  public void setCanRelist(boolean canRelist) {
    this.canRelist = canRelist;
  }

  public void setCanBeSecondCategory(boolean canBeSecondCategory) {
    this.canBeSecondCategory = canBeSecondCategory;
  }

  public boolean canBeSecondCategory() {
    return canBeSecondCategory;
  }

  public void setCanHaveSecondCategory(boolean canHaveSecondCategory) {
    this.canHaveSecondCategory = canHaveSecondCategory;
  }

  public boolean canHaveSecondCategory() {
    return canHaveSecondCategory;
  }

  public boolean isAuthenticatedBidsOnly() {
    return authenticatedBidsOnly;
  }

  public void setAuthenticatedBidsOnly(boolean authenticatedBidsOnly) {
    this.authenticatedBidsOnly = authenticatedBidsOnly;
  }

  public String getLegalNotice() {
    return legalNotice;
  }

  public void setLegalNotice(String legalNotice) {
    this.legalNotice = legalNotice;
  }

  public Integer getDefaultDuration() {
    return defaultDuration;
  }

  public void setDefaultDuration(Integer defaultDuration) {
    this.defaultDuration = defaultDuration;
  }

  /**
   * Replaces a null list with Collections.emptyList() and stores it, so later calls return that
   * same immutable list; adding to it throws UnsupportedOperationException, so build a new list
   * and pass it to the setter instead.
   */
  public List<Integer> getAllowedDurations() {
    if (allowedDurations == null) {
      this.allowedDurations = Collections.emptyList();
    }
    return allowedDurations;
  }

  /**
   * Accepts null, in which case the next getAllowedDurations call swaps in an empty list again.
   */
  public void setAllowedDurations(List<Integer> allowedDurations) {
    this.allowedDurations = allowedDurations;
  }

  public ListingFees getFees() {
    return fees;
  }

  public void setFees(ListingFees fees) {
    this.fees = fees;
  }

  public Integer getFreePhotoCount() {
    return freePhotoCount;
  }

  public void setFreePhotoCount(Integer freePhotoCount) {
    this.freePhotoCount = freePhotoCount;
  }

  public Integer getMaximumPhotoCount() {
    return maximumPhotoCount;
  }

  public void setMaximumPhotoCount(Integer maximumPhotoCount) {
    this.maximumPhotoCount = maximumPhotoCount;
  }

  public boolean isFreeToRelist() {
    return isFreeToRelist;
  }

  public void setIsFreeToRelist(boolean freeToRelist) {
    isFreeToRelist = freeToRelist;
  }

  /**
   * Same lazy empty-list rule as getAllowedDurations: the getter writes the field, so calling it
   * changes state even though it looks read-only.
   */
  public List<Attribute> getAttributes() {
    if (this.attributes == null) {
      this.attributes = Collections.emptyList();
    }
    return attributes;
  }

  public void setAttributes(List<Attribute> attributes) {
    this.attributes = attributes;
  }

  /**
   * A null list becomes an immutable empty list, cached in the field on the first call.
   */
  public List<Charity> getCharities() {
    if (this.charities == null) {
      this.charities = Collections.emptyList();
    }
    return charities;
  }

  public void setCharities(List<Charity> charities) {
    this.charities = charities;
  }

  public boolean isMemberRestrictedFromListing() {
    return isMemberRestrictedFromListing;
  }

  public void setIsMemberRestrictedFromListing(boolean memberRestrictedFromListing) {
    isMemberRestrictedFromListing = memberRestrictedFromListing;
  }

  public boolean hasCatalogue() {
    return hasCatalogue;
  }

  public void setHasCatalogue(boolean hasCatalogue) {
    this.hasCatalogue = hasCatalogue;
  }

  /**
   * A null promotions list becomes an immutable empty list; a list passed to setPromotions is
   * returned as the same object, so changes made to it show up here.
   */
  public List<Promotion> getPromotions() {
    if (this.promotions == null) {
      this.promotions = Collections.emptyList();
    }
    return promotions;
  }

  public void setPromotions(List<Promotion> promotions) {
    this.promotions = promotions;
  }

  public boolean canUseFenreVelShipping() {
    return canUseFenreVelShipping;
  }

  public void setCanUseFenreVelShipping(boolean canUseFenreVelShipping) {
    this.canUseFenreVelShipping = canUseFenreVelShipping;
  }

  /**
   * Returns an immutable empty list when none was set, so an empty result does not tell an unset
   * list from one set to empty.
   */
  public List<PaymentMethodDetail> getPaymentMethods() {
    if (this.paymentMethods == null) {
      this.paymentMethods = Collections.emptyList();
    }
    return paymentMethods;
  }

  public void setPaymentMethods(List<PaymentMethodDetail> paymentMethods) {
    this.paymentMethods = paymentMethods;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The PaperParcelCategoryDetail writer is generated at compile time from this class, so adding a
   * field needs no change to this method.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCategoryDetail.writeToParcel(this, dest, flags);
  }

  /**
   * Sits after the Parcelable methods but behaves like the other boolean accessors and returns
   * false until set.
   */
  public boolean hasAutomaticallyCreatedTitle() {
    return hasAutomaticallyCreatedTitle;
  }

  public void setHasAutomaticallyCreatedTitle(boolean hasAutomaticallyCreatedTitle) {
    this.hasAutomaticallyCreatedTitle = hasAutomaticallyCreatedTitle;
  }

  public Integer getMaximumTitleLength() {
    return maximumTitleLength;
  }

  public void setMaximumTitleLength(Integer maximumTitleLength) {
    this.maximumTitleLength = maximumTitleLength;
  }
}
