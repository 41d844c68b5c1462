/*
 * Holds the request metadata and the lookup data of a car sell metadata response. It is parcelled
 * by delegating both directions to PaperParcelMetadataResponse. equals and hashCode compare both
 * fields null-safely, so two responses with equal or both-null parts are equal.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarSellCreateLookupMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.CarSellRequestMetadata;

public class MetadataResponse implements Parcelable {
  public static final Parcelable.Creator<MetadataResponse> CREATOR =
      PaperParcelMetadataResponse.CREATOR;

  /**
   * Metadata that is used for the car sell request.
   */
  CarSellRequestMetadata request;

  /**
   * Lookup data for the listing.
   */
  CarSellCreateLookupMetadata lookupData;

  /**
   * Leaves both fields null.
   */
  public MetadataResponse() { }

  public MetadataResponse(CarSellRequestMetadata request, CarSellCreateLookupMetadata lookupData) {
    this.request = request;
    this.lookupData = lookupData;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) return true;
    if (!(o instanceof MetadataResponse)) return false;

    MetadataResponse that = (MetadataResponse) o;

    // Two instances are equal when each field is null on both sides or equal by equals.
    return (this.request == null ? that.request == null : this.request.equals(that.request))
        && (this.lookupData == null ? that.lookupData == null : this.lookupData.equals(that.lookupData))
        ;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and each field is folded in as 37 * result + fieldHash, with a null
    // field adding 0. With both fields null the result is 37 * (37 * 1 + 0) + 0 = 1369.
    int result = 1;
    result = 37 * result + (request != null ? request.hashCode() : 0);
    result = 37 * result + (lookupData != null ? lookupData.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelMetadataResponse.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    // Returns 0, so no special contents such as file descriptors are flagged.
    return 0;
  }
}
