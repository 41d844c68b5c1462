/*
 * Holds subtitle request metadata, a text field of type StringFieldMetadata plus a SellFeeType, as
 * a MetadataBase subclass. It overrides equals and hashCode over these two fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

public final class SubtitleMetadata extends MetadataBase {

    StringFieldMetadata text;
    SellFeeType feeType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SubtitleMetadata)) return false;
        SubtitleMetadata casted = (SubtitleMetadata) obj;
        // text is compared with !=, so it must be the same StringFieldMetadata instance or both
        // null. Two equal-valued texts still return false.
        if (text != casted.text ||
                feeType != casted.feeType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash s, text hash t and fee hash f, the result is 1369*s + 37*t + f. A null
        // text gives 1369*s + f.
        result = 37 * result + (text == null ? 0 : text.hashCode());
        result = 37 * result + (feeType == null ? 0 : feeType.hashCode());
        return result;
    }
}
