/*
 * Describes a background-check request. It holds a number-plate string field, two bare
 * MetadataBase flags named hidden and forceUpdate, and a SellFeeType. equals compares all four
 * fields by identity. hashCode combines them in declaration order with a multiplier of 37.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

public final class BackgroundCheckRequestMetadata extends MetadataBase {

    StringFieldMetadata numberPlate;
    /**
     * hidden and forceUpdate are typed as plain MetadataBase, so they carry only whatever the base
     * class holds and add no fields of their own.
     */
    MetadataBase hidden;
    MetadataBase forceUpdate;
    SellFeeType feeType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof BackgroundCheckRequestMetadata)) return false;
        BackgroundCheckRequestMetadata casted = (BackgroundCheckRequestMetadata) obj;
        // The four fields are compared by reference in declaration order, and the first mismatch
        // short-circuits to false. Inherited base state is not part of the check.
        if (numberPlate != casted.numberPlate ||
                hidden != casted.hidden ||
                forceUpdate != casted.forceUpdate ||
                feeType != casted.feeType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With four fields, the super hash ends up multiplied by 37^4 = 1874161, so any nonzero
        // base hash quickly overflows and the int arithmetic wraps.
        result = 37 * result + (numberPlate == null ? 0 : numberPlate.hashCode());
        result = 37 * result + (hidden == null ? 0 : hidden.hashCode());
        result = 37 * result + (forceUpdate == null ? 0 : forceUpdate.hashCode());
        result = 37 * result + (feeType == null ? 0 : feeType.hashCode());
        return result;
    }
}
