/*
 * Immutable event naming, by index, the registration page whose input should be validated.
 */
package nz.co.fenrevel.common.registration.event;

public final class ValidationRequestEvent {

    private final int pageToValidate;

    public ValidationRequestEvent(final int pageToValidate) {
        this.pageToValidate = pageToValidate;
    }

    public int getPageToValidate() {
        return pageToValidate;
    }

}
