/*
 * Import states a check can report; they are parcelled through EnumAdapter.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

public enum ImportStatus {
    NZ_NEW,
    DAMAGED,
    UNDAMAGED
}
