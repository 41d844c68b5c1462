/*
 * A mutable courier option with a display name, a numeric id and three lists of packaging types,
 * pickup regions and signature services, Parcelable through PaperParcelCourierFilter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class CourierFilter implements Parcelable {
  public static final Creator<CourierFilter> CREATOR = PaperParcelCourierFilter.CREATOR;

  private String displayName;
  /**
   * A long, so ids beyond the int range fit.
   */
  private long id;
  private List<PackagingType> packagingTypes;
  private List<PickupRegion> pickupRegions;
  private List<SignatureService> signatureServices;

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * The list getters return the stored reference, or null if it was never set; unlike
   * CategoryDetail, they do not substitute an empty list.
   */
  public List<PackagingType> getPackagingTypes() {
    return packagingTypes;
  }

  public void setPackagingTypes(List<PackagingType> packagingTypes) {
    this.packagingTypes = packagingTypes;
  }

  public List<PickupRegion> getPickupRegions() {
    return pickupRegions;
  }

  public void setPickupRegions(List<PickupRegion> pickupRegions) {
    this.pickupRegions = pickupRegions;
  }

  public List<SignatureService> getSignatureServices() {
    return signatureServices;
  }

  public void setSignatureServices(List<SignatureService> signatureServices) {
    this.signatureServices = signatureServices;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Parcel is written out in full here because only Parcelable is imported.
   */
  @Override public void writeToParcel(android.os.Parcel dest, int flags) {
    PaperParcelCourierFilter.writeToParcel(this, dest, flags);
  }
}
