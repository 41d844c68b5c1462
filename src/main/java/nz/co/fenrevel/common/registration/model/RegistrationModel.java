/*
 * Marker type that bounds the model a registration presenter and fragment use.
 */
package nz.co.fenrevel.common.registration.model;

public interface RegistrationModel {
}
