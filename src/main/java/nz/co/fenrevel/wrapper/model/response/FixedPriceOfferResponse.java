/*
 * Reports the outcome of a fixed price offer, with an optional purchase id alongside
 * GenericResponse's fields.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedPriceOfferResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<FixedPriceOfferResponse> CREATOR = PaperParcelFixedPriceOfferResponse.CREATOR;

    /**
     * A boxed Integer, so it can be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer purchaseId;

    public FixedPriceOfferResponse() {
    }

    public Integer getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Integer purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
