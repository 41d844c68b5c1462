/*
 * Carries a single boolean flag saying whether ad data sharing is allowed.
 */
package nz.co.fenrevel.wrapper.model.request;

public class AllowAdDataSharingRequest {
    private boolean allowDataSharing;
}
