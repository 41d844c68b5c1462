/*
 * One shipping price line, an amount and a description, compared and hashed over both.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

public final class CarSellShippingCost {

    double cost;
    String description;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarSellShippingCost)) {
            return false;
        }
        CarSellShippingCost that = (CarSellShippingCost) obj;
        // Double.compare keeps NaN equal to itself and 0.0 apart from -0.0, in line with the
        // bit-based hash.
        return Double.compare(this.cost, that.cost) == 0
                && (this.description == null ? that.description == null : this.description.equals(that.description));
    }

    @Override
    public int hashCode() {
        // Seeded with 1, not a super hash; cost 0.0 with a null description gives 1 × 37 × 37 =
        // 1369.
        int result = 1;
        long costBits = Double.doubleToLongBits(this.cost);
        result = result * 37 + (int)(costBits ^ costBits >>> 37);
        result = result * 37 + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }
}
