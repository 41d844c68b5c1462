/*
 * Holds a complaint body and subject id, which are set only through the nested Builder. Its
 * setters return the builder so calls can be chained, and build copies both values into a fresh
 * request, so one builder can produce several requests.
 */
package nz.co.fenrevel.wrapper.model.request;

public class ComplaintRequest {
    private String body;
    private String subjectId;

    public static class Builder{
        private String body;
        private String subjectId;

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setSubjectId(String subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        public ComplaintRequest build() {
            ComplaintRequest request = new ComplaintRequest();
            request.body = body;
            request.subjectId = subjectId;
            return request;
        }
    }
}
