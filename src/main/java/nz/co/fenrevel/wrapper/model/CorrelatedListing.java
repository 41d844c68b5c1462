/*
 * An immutable listing record with its correlation score, built only through the Jackson creator
 * constructor and Parcelable through PaperParcelCorrelatedListing; it has getters but no setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
public class CorrelatedListing implements Parcelable {
  public static final Creator<CorrelatedListing> CREATOR = PaperParcelCorrelatedListing.CREATOR;

  private String id;
  private String title;
  private String description;
  private int categoryId;
  /**
   * A double score kept exactly as received; nothing in this class checks or limits its range.
   */
  private double correlation;
  private boolean isFeatured;
  private boolean isWatchlisted;
  private int regionId;
  private int districtId;
  private String location;
  /**
   * getStartDate returns this same Date object, so a caller that changes it also changes this
   * listing.
   */
  private Date startDate;
  private String company;
  private String imageHref;
  private String payAndBenefits;
  private AdditionalData additionalData;

  /**
   * Jackson matches each capitalised JSON key, such as Id or Correlation, to the parameter of the
   * same name; an absent key passes null to object parameters and, under Jackson's default
   * settings, 0, 0.0 or false to the int, double and boolean ones.
   */
  @JsonCreator public CorrelatedListing(@JsonProperty("Id") String id,
      @JsonProperty("Title") String title,
      @JsonProperty("Description") String description,
      @JsonProperty("CategoryId") int categoryId,
      @JsonProperty("Correlation") double correlation,
      @JsonProperty("IsFeatured") boolean isFeatured,
      @JsonProperty("IsWatchlisted") boolean isWatchlisted,
      @JsonProperty("RegionId") int regionId,
      @JsonProperty("DistrictId") int districtId,
      @JsonProperty("Location") String location,
      @JsonProperty("StartDate") Date startDate,
      @JsonProperty("Company") String company,
      @JsonProperty("ImageHref") String imageHref,
      @JsonProperty("PayAndBenefits") String payAndBenefits,
      @JsonProperty("AdditionalData") AdditionalData additionalData) {
    // Each argument is stored as given, with no copying or validation, so a null title or location
    // is kept and returned by its getter.
    this.id = id;
    this.title = title;
    this.description = description;
    this.categoryId = categoryId;
    this.correlation = correlation;
    this.isFeatured = isFeatured;
    this.isWatchlisted = isWatchlisted;
    this.regionId = regionId;
    this.districtId = districtId;
    this.location = location;
    this.startDate = startDate;
    this.company = company;
    this.imageHref = imageHref;
    this.payAndBenefits = payAndBenefits;
    this.additionalData = additionalData;
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public int getCategoryId() {
    return categoryId;
  }

  public double getCorrelation() {
    return correlation;
  }

  public boolean isFeatured() {
    return isFeatured;
  }

  public boolean isWatchlisted() {
    return isWatchlisted;
  }

  public int getRegionId() {
    return regionId;
  }

  public int getDistrictId() {
    return districtId;
  }

  public String getLocation() {
    return location;
  }

  public Date getStartDate() {
    return startDate;
  }

  public String getCompany() {
    return company;
  }

  public String getImageHref() {
    return imageHref;
  }

  public String getPayAndBenefits() {
    return payAndBenefits;
  }

  /**
   * Returns the nested AdditionalData as received, which is null when the JSON had no such key.
   */
  public AdditionalData getAdditionalData() {
    return additionalData;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCorrelatedListing.writeToParcel(this, dest, flags);
  }
}
