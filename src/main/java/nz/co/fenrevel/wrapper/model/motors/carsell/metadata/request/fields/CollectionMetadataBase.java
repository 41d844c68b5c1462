/*
 * Adds a notEmpty flag to MetadataBase and folds it into equality and hashing.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

public class CollectionMetadataBase extends MetadataBase {

    boolean notEmpty;

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CollectionMetadataBase)) return false;
        CollectionMetadataBase other = (CollectionMetadataBase) obj;
        return super.equals(obj) && this.notEmpty == other.notEmpty;
    }

    @Override public int hashCode() {
        // A true flag adds 1 after the base hash is scaled by 37.
        return super.hashCode() * 37 + (this.notEmpty ? 1 : 0);
    }
}
