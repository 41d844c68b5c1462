/*
 * Immutable loyalty product, built by Jackson from a JSON object with capitalised keys or rebuilt
 * from a parcel by PaperParcelLoyaltyProduct. Values enter only through the one constructor, and
 * the getters hand back what it stored.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * A loyalty product a member can subscribe to: its price, how often it is paid, and its benefits.
 */
@PaperParcel
public class LoyaltyProduct implements Parcelable {
    public static final Creator<LoyaltyProduct> CREATOR = PaperParcelLoyaltyProduct.CREATOR;

    private final int id;
    private final String description;
    private final double price;
    private final PaymentInterval paymentInterval;
    /**
     * Elements are declared as the abstract LoyaltyBenefit, so Jackson chooses each element's
     * concrete class from its Type property as it fills this list.
     */
    private final List<LoyaltyBenefit> benefits;

    @JsonCreator
    public LoyaltyProduct(@JsonProperty("Id") int id,
                          @JsonProperty("Description") String description,
                          @JsonProperty("Price") double price,
                          @JsonProperty("PaymentInterval") PaymentInterval paymentInterval,
                          @JsonProperty("Benefits") List<LoyaltyBenefit> benefits) {
        this.id = id;
        this.description = description;
        this.price = price;
        this.paymentInterval = paymentInterval;
        this.benefits = benefits;
    }

    public int getId() {
        return id;
    }
    public String getDescription() {
        return description;
    }
    public double getPrice() {
        return price;
    }
    public PaymentInterval getPaymentInterval() {
        return paymentInterval;
    }
    public List<LoyaltyBenefit> getBenefits() {
        return benefits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLoyaltyProduct.writeToParcel(this, dest, flags);
    }
}
