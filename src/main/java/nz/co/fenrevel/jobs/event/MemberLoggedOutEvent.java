/*
 * Marker event with no fields; subscribers can react only to its type.
 */
package nz.co.fenrevel.jobs.event;

public class MemberLoggedOutEvent {
    public MemberLoggedOutEvent() {
    }
}
