package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact;

/**
 * One selectable best-contact-time choice, pairing the enum value with the text shown for it.
 */
public final class BestContactTimeOption {

    //The value for this option
    BestContactTime value;

    //The text that should be displayed for this option
    String display;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof BestContactTimeOption)) {
            return false;
        }
        final BestContactTimeOption that = (BestContactTimeOption) aThat;
        return value == that.value
                && (display == null ? that.display == null : display.equals(that.display));

    }

    @Override
    public int hashCode() {
        // Starts from 17, then folds in value and display, multiplying by 37 each step. A null
        // field adds 0.
        int result = 17;
        result = 37 * result + (value != null ? value.hashCode() : 0);
        result = 37 * result + (display != null ? display.hashCode() : 0);
        return result;
    }
}
