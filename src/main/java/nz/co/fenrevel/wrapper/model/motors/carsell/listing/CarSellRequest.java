/*
 * Pairs the car's details with the listing details into one request value, with equality that
 * tolerates nulls and a matching hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails;

import java.util.Objects;

public final class CarSellRequest {

    CarDetails carDetails;
    CarSellListingDetails listingDetails;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellRequest)) {
            return false;
        }
        CarSellRequest carSellRequest = (CarSellRequest) o;
        // Objects.equals treats two nulls as equal, so a request with either part unset can still
        // match another.
        return Objects.equals(carDetails, carSellRequest.carDetails) &&
                Objects.equals(listingDetails, carSellRequest.listingDetails);
    }

    @Override
    public int hashCode() {
        // Both fields are folded in with 0 for null; with both null the result is 17*37*37 =
        // 23273.
        int result = 17;
        result = 37 * result + (carDetails != null ? carDetails.hashCode() : 0);
        result = 37 * result + (listingDetails != null ? listingDetails.hashCode() : 0);
        return result;
    }
}
