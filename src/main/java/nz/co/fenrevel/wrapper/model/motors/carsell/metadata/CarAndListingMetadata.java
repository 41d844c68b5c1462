package nz.co.fenrevel.wrapper.model.motors.carsell.metadata;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarSellLookupMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.CarSellRequestMetadata;

/**
 * Unlike MetadataResponse, this class is not Parcelable. Its lookupData is a CarSellLookupMetadata
 * rather than the create variant.
 */
public final class CarAndListingMetadata {
  /**
   * Metadata that is used for the car sell request.
   */
  CarSellRequestMetadata request;

  /**
   * Lookup data for the listing.
   */
  CarSellLookupMetadata lookupData;

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) return true;
    if (!(o instanceof CarAndListingMetadata)) return false;

    CarAndListingMetadata that = (CarAndListingMetadata) o;

    return (this.request == null ? that.request == null : this.request.equals(that.request))
        && (this.lookupData == null ? that.lookupData == null : this.lookupData.equals(that.lookupData))
        ;
  }

  @Override
  public int hashCode() {
    // The hash starts from 1 and folds in each field with multiplier 37. A null field
    // adds 0.
    int result = 1;
    result = 37 * result + (request != null ? request.hashCode() : 0);
    result = 37 * result + (lookupData != null ? lookupData.hashCode() : 0);
    return result;
  }
}
