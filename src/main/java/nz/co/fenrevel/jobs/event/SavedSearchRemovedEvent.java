/*
 * Has no fields; the search id passed in is not stored, so subscribers see only the type.
 */
package nz.co.fenrevel.jobs.event;

public class SavedSearchRemovedEvent {
    public SavedSearchRemovedEvent(String searchId) {
    }
}
