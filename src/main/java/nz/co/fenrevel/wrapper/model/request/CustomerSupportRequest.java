/*
 * Pairs a message with a nullable integer topic; the nested Builder mirrors both fields.
 */
package nz.co.fenrevel.wrapper.model.request;

public class CustomerSupportRequest {
    private String message;
    private Integer topic;

    public static class Builder {
        private String message;
        private Integer topic;
    }
}
