/*
 * Holds the loyalty products available, fixed at construction, alongside GenericResponse's fields.
 * Parcelling goes through PaperParcelLoyaltyAvailableProductsResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.LoyaltyProduct;

public class LoyaltyAvailableProductsResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<LoyaltyAvailableProductsResponse> CREATOR = PaperParcelLoyaltyAvailableProductsResponse.CREATOR;

    private final List<LoyaltyProduct> availableProducts;

    /**
     * Jackson builds instances through this constructor. Because AvailableProducts is marked
     * required, JSON that lacks the key fails to deserialize. The constructor has package access,
     * so only code in this package can call it directly.
     */
    @JsonCreator
    LoyaltyAvailableProductsResponse(@JsonProperty(value = "AvailableProducts", required = true)
                                     List<LoyaltyProduct> availableProducts) {
        this.availableProducts = availableProducts;
    }

    public List<LoyaltyProduct> getAvailableProducts() {
        return availableProducts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLoyaltyAvailableProductsResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
