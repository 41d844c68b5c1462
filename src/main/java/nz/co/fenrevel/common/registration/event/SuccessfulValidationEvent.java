package nz.co.fenrevel.common.registration.event;

/**
 * Indicates that a page is valid.
 */
public final class SuccessfulValidationEvent {
}
