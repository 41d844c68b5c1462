/*
 * Groups a request's car details and listing details into one value compared field by field.
 * equals and hashCode both cover the same two fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata;

public final class CarSellRequestMetadata extends MetadataBase {

	/**
	 * Package-level with no constructor or setters here, so either field may be null; both equals
	 * and hashCode allow for that.
	 */
	CarDetailsMetadata carDetails;
	CarSellListingDetailsMetadata listingDetails;

	/** {@inheritDoc} */
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CarSellRequestMetadata)) return false;
		CarSellRequestMetadata that = (CarSellRequestMetadata) obj;

		return Objects.equals(carDetails, that.carDetails) &&
		       Objects.equals(listingDetails, that.listingDetails);
	}

	/** {@inheritDoc} */
	@Override public int hashCode() {
		int result = super.hashCode();
		// Each step multiplies by 37 and adds the field's hash, or 0 for null: with a base hash h,
		// car hash 2 and listing hash 5 this gives 37*(37*h+2)+5 = 1369h+79.
		result = 37 * result + (carDetails == null ? 0 : carDetails.hashCode());
		result = 37 * result + (listingDetails == null ? 0 : listingDetails.hashCode());
		return result;
	}
}
