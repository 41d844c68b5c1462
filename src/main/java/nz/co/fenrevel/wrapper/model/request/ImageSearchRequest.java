/*
 * Carries photo data as a string plus a previousVersion flag.
 */
package nz.co.fenrevel.wrapper.model.request;

public class ImageSearchRequest {
    private String photoData;
    private boolean previousVersion;
}
