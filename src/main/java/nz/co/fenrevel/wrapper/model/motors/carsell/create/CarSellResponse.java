/*
 * Response model that adds a listing id to GenericResponse and bases equality and hashing on that
 * id alone, so any inherited GenericResponse state plays no part in the comparison.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.create;

import nz.co.fenrevel.wrapper.model.response.GenericResponse;

public final class CarSellResponse extends GenericResponse {

    Long listingId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CarSellResponse)) {
            return false;
        }
        CarSellResponse carSellResponse = (CarSellResponse) object;
        return listingId.equals(carSellResponse.listingId);
    }

    @Override
    public int hashCode() {
        return listingId.hashCode();
    }
}
