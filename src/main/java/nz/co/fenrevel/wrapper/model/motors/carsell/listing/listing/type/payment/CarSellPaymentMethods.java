/*
 * Value type for accepted payment choices, three boolean flags and a free-text other, compared and
 * hashed over all four fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment;

public final class CarSellPaymentMethods {

    boolean nzBankDeposit;
    boolean creditCard;
    boolean cash;
    String other;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarSellPaymentMethods)) {
            return false;
        }
        CarSellPaymentMethods that = (CarSellPaymentMethods) obj;
        return this.nzBankDeposit == that.nzBankDeposit
                && this.creditCard == that.creditCard
                && this.cash == that.cash
                && (this.other == null ? that.other == null : this.other.equals(that.other));
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and multiplied by 37 per field; with all flags false and other null the
        // result is 17 × 37^4 = 31860737.
        int result = 17;
        result = result * 37 + (this.nzBankDeposit ? 1 : 0);
        result = result * 37 + (this.creditCard ? 1 : 0);
        result = result * 37 + (this.cash ? 1 : 0);
        result = result * 37 + (this.other != null ? this.other.hashCode() : 0);
        return result;
    }
}
