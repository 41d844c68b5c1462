/*
 * Holds feedback text for a listing or purchase, an integer feedback type and an isForFpo flag.
 */
package nz.co.fenrevel.wrapper.model.request;

public class FeedbackRequest {
    private String listingId;
    private String purchaseId;
    private String text;
    private int feedbackType;
    private boolean isForFpo;

    /**
     * Pairs each rating with an integer code and a label; for example, NEUTRAL is 2.
     */
    public enum FeedbackType{
        NEGATIVE(0, "Negative"),
        POSITIVE(1, "Positive"),
        NEUTRAL(2, "Neutral");

        private final Integer intValue;
        private final String stringValue;

        FeedbackType(Integer intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }
    }
}
