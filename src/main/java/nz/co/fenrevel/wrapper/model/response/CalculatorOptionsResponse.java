/*
 * Carries the courier filters and pickup regions offered for shipping calculation, on top of the
 * fields inherited from ShippingGenericResponse. Both the reading CREATOR and the writing routine
 * come from PaperParcelCalculatorOptionsResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PickupRegion;

public final class CalculatorOptionsResponse extends ShippingGenericResponse implements Parcelable {

    public static final Creator<CalculatorOptionsResponse> CREATOR = PaperParcelCalculatorOptionsResponse.CREATOR;

    /**
     * Both lists stay null until set, and the getters return the stored reference itself.
     */
    private List<CourierFilter> courierFilters;
    private List<PickupRegion> pickupRegions;

    public CalculatorOptionsResponse() {
    }

    public List<CourierFilter> getCourierFilters() {
        return courierFilters;
    }

    public void setCourierFilters(List<CourierFilter> courierFilters) {
        this.courierFilters = courierFilters;
    }

    public List<PickupRegion> getPickupRegions() {
        return pickupRegions;
    }

    public void setPickupRegions(List<PickupRegion> pickupRegions) {
        this.pickupRegions = pickupRegions;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCalculatorOptionsResponse.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
