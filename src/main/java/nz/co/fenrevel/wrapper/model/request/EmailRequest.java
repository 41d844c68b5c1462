/*
 * Holds an enquiry email's sender details, message, copy-to-self flag and enquiry type, with a
 * nested Builder that mirrors every field. The EnquiryType enum pairs each constant with a numeric
 * code and a display label, and Jackson serializes a constant as its numeric code.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonValue;

public final class EmailRequest {
    private boolean copyToSelf;
    private String emailAddress;
    private EnquiryType enquiryType;
    private String firstName;
    private String lastName;
    private String message;
    private String phoneNumber;

    public enum EnquiryType {
        Unknown(-1, "Unknown"),
        General(1, "General"),
        Finance(2, "Finance"),
        TradeIn(3, "Trade-in"),
        TestDrive(4, "Arrange a viewing");

        private final int intValue;
        private final String stringValue;

        /**
         * Marks the number as the JSON form, so TestDrive is written as 4 rather than by its name.
         */
        @JsonValue
        public int getIntValue() {
            return intValue;
        }

        EnquiryType(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }
    }

    public static class Builder{
        private boolean copyToSelf;
        private String emailAddress;
        private EnquiryType enquiryType;
        private String firstName;
        private String lastName;
        private String message;
        private String phoneNumber;
    }
}
