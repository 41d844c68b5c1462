/*
 * Holds listing lookup values used when editing: the title, start and end dates, fees, photo URLs
 * and an extended flag. Equality works field by field, and the hash is built from the same fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.edit;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

public final class LookupDataForEdit {

    String title;
    Date startDate;
    Date endDate;
    CarSellFees fees;
    List<CarSellPhotoUrl> photoUrls;
    boolean isExtended;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LookupDataForEdit)) {
            return false;
        }
        LookupDataForEdit lookupDataForEdit = (LookupDataForEdit) o;
        // A reference field matches when both sides are null or equals() holds, and the primitive
        // flag is compared with ==. All six must match, and the && chain stops at the first
        // difference.
        return (title == null ? lookupDataForEdit.title == null : title.equals(lookupDataForEdit.title)) &&
                (startDate == null ? lookupDataForEdit.startDate == null : startDate.equals(lookupDataForEdit.startDate)) &&
                (endDate == null ? lookupDataForEdit.endDate == null : endDate.equals(lookupDataForEdit.endDate)) &&
                (fees == null ? lookupDataForEdit.fees == null : fees.equals(lookupDataForEdit.fees)) &&
                (photoUrls == null ? lookupDataForEdit.photoUrls == null : photoUrls.equals(lookupDataForEdit.photoUrls)) &&
                isExtended == lookupDataForEdit.isExtended;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order as equals, using 0 for a null field and 1 or 0
        // for isExtended; int arithmetic wraps on overflow, so large intermediate values simply
        // wrap around.
        int result = 17;
        result = 37 * result + (title != null ? title.hashCode() : 0);
        result = 37 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 37 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 37 * result + (fees != null ? fees.hashCode() : 0);
        result = 37 * result + (photoUrls != null ? photoUrls.hashCode() : 0);
        result = 37 * result + (isExtended ? 1 : 0);
        return result;
    }
}
