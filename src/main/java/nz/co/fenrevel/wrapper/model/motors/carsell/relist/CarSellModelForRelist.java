/*
 * Bundles what a relist needs: the sell request, the lookup data with fees and photo URLs, and the
 * car and listing metadata. Equality and hashing cover all three fields, so two models match only
 * when each part matches.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.relist;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.CarAndListingMetadata;

public final class CarSellModelForRelist {

	CarSellRequest request;
	LookupDataForRelist lookupData;
	CarAndListingMetadata metadata;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof CarSellModelForRelist)) {
			return false;
		}
		CarSellModelForRelist other = (CarSellModelForRelist) o;
		return Objects.equals(request, other.request) && Objects.equals(lookupData, other.lookupData)
				&& Objects.equals(metadata, other.metadata);
	}
	
	@Override
	public int hashCode() {
		// The starting value is a fixed 17, so equal models hash alike.
		int result = 17;
		// Order matters here, because each earlier field is multiplied by 37 once more for every
		// later field.
		result = result * 37 + (request != null ? request.hashCode() : 0);
		result = result * 37 + (lookupData != null ? lookupData.hashCode() : 0);
		result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
		return result;
	}
}
