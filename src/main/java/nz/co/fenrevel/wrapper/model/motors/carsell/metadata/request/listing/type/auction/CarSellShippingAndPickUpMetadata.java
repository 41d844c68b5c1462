/*
 * Holds the three pick-up modes as separate fields: must pick up, can pick up and no pick up. The
 * last two each carry their own shipping option metadata, and equality and hashing go through all
 * three fields in the same order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

/**
 * We have 3 different kinds of shipping and pick up metadata / models for car sell
 * + the base one.
 */
public final class CarSellShippingAndPickUpMetadata extends MetadataBase {
	MetadataBase mustPickUp;
	CanPickUpMetadata canPickUp;
	NoPickUpMetadata noPickUp;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof CarSellShippingAndPickUpMetadata)) {
			return false;
		}
		
		CarSellShippingAndPickUpMetadata other = (CarSellShippingAndPickUpMetadata) o;
		// Objects.equals treats two null fields as equal, so two instances that set only the same
		// one mode compare equal when that mode matches.
		return Objects.equals(mustPickUp, other.mustPickUp) && Objects.equals(canPickUp, other.canPickUp)
				&& Objects.equals(noPickUp, other.noPickUp);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 37 + (mustPickUp != null ? mustPickUp.hashCode() : 0);
		result = result * 37 + (canPickUp != null ? canPickUp.hashCode() : 0);
		result = result * 37 + (noPickUp != null ? noPickUp.hashCode() : 0);
		return result;
	}
}
