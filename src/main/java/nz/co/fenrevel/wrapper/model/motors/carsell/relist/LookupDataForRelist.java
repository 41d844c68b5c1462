package nz.co.fenrevel.wrapper.model.motors.carsell.relist;

import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

/**
 * Represents the lookup data (fees and photo urls) for a relist.
 */
public final class LookupDataForRelist{
	CarSellFees fees;
	/**
	 * The list's hash depends on the order of the photo URLs, not only on which URLs are present.
	 */
	List<CarSellPhotoUrl> photoUrls;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof LookupDataForRelist)) {
			return false;
		}
		
		LookupDataForRelist other = (LookupDataForRelist) o;
		return Objects.equals(fees, other.fees) && Objects.equals(photoUrls, other.photoUrls);
	}

	@Override
	public int hashCode() {
		// The starting value is a fixed 17, so equal objects hash alike; fees and photo URLs fold
		// in after it.
		int result = 17;
		result = result * 37 + (fees != null ? fees.hashCode() : 0);
		result = result * 37 + (photoUrls != null ? photoUrls.hashCode() : 0);
		return result;
	}
}
