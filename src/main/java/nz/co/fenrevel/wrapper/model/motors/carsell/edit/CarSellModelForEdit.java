/*
 * Bundles a car sell request, the lookup data used when editing it and its metadata into one
 * value. The class has its own equality and hashing.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.edit;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.CarAndListingMetadata;

public final class CarSellModelForEdit {

    CarSellRequest request;
    LookupDataForEdit lookupData;
    CarAndListingMetadata metadata;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CarSellModelForEdit)) {
            return false;
        }
        CarSellModelForEdit carSellModelForEdit = (CarSellModelForEdit) object;
        // Fields are compared by reference, so two models are equal only when they hold the very
        // same request, lookup data and metadata instances.
        return request == carSellModelForEdit.request &&
                lookupData == carSellModelForEdit.lookupData &&
                metadata == carSellModelForEdit.metadata;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 37, using 0 for null; with all three fields null
        // the result is 17*37*37*37 = 861101.
        int result = 17;
        result = 37 * result + (request != null ? request.hashCode() : 0);
        result = 37 * result + (lookupData != null ? lookupData.hashCode() : 0);
        result = 37 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }
}
