/*
 * Gathers the auction-specific listing settings under one MetadataBase subclass. These are a
 * members-only flag, three decimal price ranges, an approximate value, payment methods, and
 * shipping and pick-up options. equals compares all seven fields by reference. hashCode combines
 * their hashes in declaration order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.CarSellPaymentMethodsMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.CarSellShippingAndPickUpMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.Int32OptionMetadata;

public final class AuctionOptionsMetadata extends MetadataBase {
    /**
     * authenticatedMembersOnly is a bare MetadataBase and carries only what the base class holds.
     */
    MetadataBase authenticatedMembersOnly;
    /**
     * startPrice, reservePrice and buyNowPrice share the type RangeMetadataDecimal. Nothing in
     * this class checks how the three relate to each other.
     */
    RangeMetadataDecimal startPrice;
    RangeMetadataDecimal reservePrice;
    RangeMetadataDecimal buyNowPrice;
    /**
     * approximateValue uses the Int32OptionMetadata type from the auction subpackage, unlike the
     * decimal price ranges above.
     */
    Int32OptionMetadata approximateValue;
    CarSellPaymentMethodsMetadata paymentMethods;
    CarSellShippingAndPickUpMetadata shippingAndPickUp;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AuctionOptionsMetadata)) return false;
        AuctionOptionsMetadata casted = (AuctionOptionsMetadata) obj;
        // All seven fields must be identical references or both null, checked in declaration order
        // with short-circuiting at the first difference. The base class's state is ignored.
        if (authenticatedMembersOnly != casted.authenticatedMembersOnly ||
                startPrice != casted.startPrice ||
                reservePrice != casted.reservePrice ||
                buyNowPrice != casted.buyNowPrice ||
                approximateValue != casted.approximateValue ||
                paymentMethods != casted.paymentMethods ||
                shippingAndPickUp != casted.shippingAndPickUp) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Seven terms scale the super hash by 37^7, so int overflow wraps the value for almost any
        // nonzero base hash. A null field adds 0, and each later field carries less multiplier.
        result = 37 * result + (authenticatedMembersOnly == null ? 0 : authenticatedMembersOnly.hashCode());
        result = 37 * result + (startPrice == null ? 0 : startPrice.hashCode());
        result = 37 * result + (reservePrice == null ? 0 : reservePrice.hashCode());
        result = 37 * result + (buyNowPrice == null ? 0 : buyNowPrice.hashCode());
        result = 37 * result + (approximateValue == null ? 0 : approximateValue.hashCode());
        result = 37 * result + (paymentMethods == null ? 0 : paymentMethods.hashCode());
        result = 37 * result + (shippingAndPickUp == null ? 0 : shippingAndPickUp.hashCode());
        return result;
    }
}
