/*
 * Reports the outcome of a delivery address request, adding the address identifier to the success
 * flag and description inherited from GenericResponse. Parcelling goes through
 * PaperParcelDeliveryAddressResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<DeliveryAddressResponse> CREATOR = PaperParcelDeliveryAddressResponse.CREATOR;

    private String deliveryAddressId;

    public DeliveryAddressResponse() {
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    /**
     * Builds a one-line summary with each value in single quotes, for example success='true',
     * description='null', deliveryAddressId='42'. A null value prints as the word null.
     */
    @Override
    public String toString() {
        return "success='"           + isSuccess()           + "', " +
                "description='"      + getDescription()      + "', " +
                "deliveryAddressId='" + getDeliveryAddressId() + "'";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDeliveryAddressResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
