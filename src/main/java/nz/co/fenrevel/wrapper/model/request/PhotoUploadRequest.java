/*
 * Carries photo data with its file type and file name. The nested Builder holds matching fields.
 */
package nz.co.fenrevel.wrapper.model.request;

/**
 * Request object for uploading a photo
 */
public class PhotoUploadRequest {

    private String photoData;
    private String fileType;
    private String fileName;

    public static class Builder {

        private String photoData;
        private String fileType;
        private String fileName;

    }
}
