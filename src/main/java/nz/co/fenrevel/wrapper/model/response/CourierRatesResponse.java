/*
 * Wraps the list of shipping rates for a courier query, adding it to the fields of
 * ShippingGenericResponse. Reading from and writing to a Parcel both come from
 * PaperParcelCourierRatesResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.ShippingRate;

public class CourierRatesResponse extends ShippingGenericResponse implements Parcelable {

    public static final Parcelable.Creator<CourierRatesResponse> CREATOR = PaperParcelCourierRatesResponse.CREATOR;

    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<ShippingRate> rates;

    public CourierRatesResponse() {
    }

    public List<ShippingRate> getRates() {
        return rates;
    }

    public void setRates(List<ShippingRate> rates) {
        this.rates = rates;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCourierRatesResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
