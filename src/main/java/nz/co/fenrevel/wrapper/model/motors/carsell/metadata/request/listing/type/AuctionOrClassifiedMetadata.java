/*
 * Holds auction options and classified options side by side as one MetadataBase subclass. It
 * defines identity-based equals and a 37-multiplier hashCode over the pair.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class AuctionOrClassifiedMetadata extends MetadataBase {

    AuctionOptionsMetadata auctionOptions;
    ClassifiedOptionsMetadata classifiedOptions;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AuctionOrClassifiedMetadata)) return false;
        AuctionOrClassifiedMetadata casted = (AuctionOrClassifiedMetadata) obj;
        // Both options objects must be the same instances or both null. Either, both or neither
        // may be set, since this class checks none of that.
        if (auctionOptions != casted.auctionOptions ||
                classifiedOptions != casted.classifiedOptions) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash s, auction hash a and classified hash c, the result is 1369*s + 37*a +
        // c. If both options are null it is 1369*s.
        result = 37 * result + (auctionOptions == null ? 0 : auctionOptions.hashCode());
        result = 37 * result + (classifiedOptions == null ? 0 : classifiedOptions.hashCode());
        return result;
    }
}
