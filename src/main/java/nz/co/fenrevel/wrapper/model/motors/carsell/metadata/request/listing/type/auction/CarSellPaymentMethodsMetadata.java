/*
 * Groups the payment-method metadata for a listing: three plain entries plus a free-text field.
 * Equality and hashing go through the four fields one by one in a fixed order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

import java.util.Objects;

public final class CarSellPaymentMethodsMetadata extends MetadataBase {

    MetadataBase nzBankDeposit;

    MetadataBase creditCard;

    MetadataBase cash;

    StringFieldMetadata other;

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }

        if (!(o instanceof CarSellPaymentMethodsMetadata)) { return false; }

        CarSellPaymentMethodsMetadata other = (CarSellPaymentMethodsMetadata) o;

        // Inside equals the local named other hides the field of the same name, so this.other is
        // needed to read the receiver's free-text field; plain other.other reads the argument's.
        return Objects.equals(nzBankDeposit, other.nzBankDeposit) && Objects.equals(creditCard, other.creditCard)
                && Objects.equals(cash, other.cash) && Objects.equals(this.other, other.other);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 37 before adding, so equal values held in different fields give
        // different hashes; a null field adds 0.
        result = result * 37 + (nzBankDeposit != null ? nzBankDeposit.hashCode() : 0);
        result = result * 37 + (creditCard != null ? creditCard.hashCode() : 0);
        result = result * 37 + (cash != null ? cash.hashCode() : 0);
        result = result * 37 + (other != null ? other.hashCode() : 0);
        return result;
    }
}
