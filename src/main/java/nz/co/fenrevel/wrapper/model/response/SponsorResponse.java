/*
 * Holds a sponsor's name, label text, web page address, image definition and two colours as a
 * mutable bean. Android can parcel it because both directions are handed to
 * PaperParcelSponsorResponse, the class the @PaperParcel annotation asks the PaperParcel processor
 * to produce. The getters and setters only return and store the fields, with no checks, so any of
 * them may be null.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

import nz.co.fenrevel.wrapper.model.ColourType;
import nz.co.fenrevel.wrapper.model.ImageDefinitionType;

@PaperParcel
public class SponsorResponse implements Parcelable {

  /**
   * Android finds a Parcelable's static CREATOR by reflection when it rebuilds the object from a
   * Parcel, so the IDE sees no direct use.
   */
  @SuppressWarnings("unused") public static final Creator<SponsorResponse> CREATOR = PaperParcelSponsorResponse.CREATOR;

  private String sponsorName;
  private String labelDescription;
  private String webPageUrl;
  private ImageDefinitionType imageDefinition;
  private ColourType bannerColour;
  private ColourType textColour;

  public String getSponsorName() {
    return sponsorName;
  }

  public void setSponsorName(String sponsorName) {
    this.sponsorName = sponsorName;
  }

  public String getLabelDescription() {
    return labelDescription;
  }

  public void setLabelDescription(String labelDescription) {
    this.labelDescription = labelDescription;
  }

  public String getWebPageUrl() {
    return webPageUrl;
  }

  public void setWebPageUrl(String webPageUrl) {
    this.webPageUrl = webPageUrl;
  }

  public ImageDefinitionType getImageDefinition() {
    return imageDefinition;
  }

  public void setImageDefinition(ImageDefinitionType imageDefinition) {
    this.imageDefinition = imageDefinition;
  }

  public ColourType getBannerColour() {
    return bannerColour;
  }

  public void setBannerColour(ColourType bannerColour) {
    this.bannerColour = bannerColour;
  }

  public ColourType getTextColour() {
    return textColour;
  }

  public void setTextColour(ColourType textColour) {
    this.textColour = textColour;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // PaperParcelSponsorResponse decides the field order in the parcel, so reading must go through
    // CREATOR to match it.
    PaperParcelSponsorResponse.writeToParcel(this, parcel, flags);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors or other special objects.
    return 0;
  }

}
