package nz.co.fenrevel.wrapper.model.request;

public class ComplaintRequest {
    /**
     * Complaint text plus the id of the subject it concerns.
     */
    private String body;
    private String subjectId;

    public static class Builder{
        private String body;
        private String subjectId;
    }
}
