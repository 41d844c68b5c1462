/*
 * Carries the shipping option for listings with no pick-up. Its field and equality mirror the
 * can-pick-up metadata, yet an instance of one never equals an instance of the other, because each
 * equals checks its own type.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class NoPickUpMetadata extends MetadataBase {
	CarSellShippingOptionMetadata shippingOption;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof NoPickUpMetadata)) {
			return false;
		}
		
		NoPickUpMetadata other = (NoPickUpMetadata) o;
		return java.util.Objects.equals(shippingOption, other.shippingOption);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 37 + (shippingOption != null ? shippingOption.hashCode() : 0);
		return result;
	}
}
