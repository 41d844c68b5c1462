/*
 * Lists enquiry topics, each carrying an integer code; the codes 0 to 11 equal each constant's
 * declaration position, and reordering the constants would break that match.
 */
package nz.co.fenrevel.wrapper.util;

public enum EnquiryTopic {

    APP_FEEDBACK(0),
    ACCOUNT_INFO(1),
    PAYMENTS_AND_REFUNDS(2),
    TRADE_DISPUTES(3),
    BUYING(4),
    SELLING(5),
    POLICIES(6),
    MESSAGE_BOARD(7),
    FINANCIAL_DISPUTES(8),
    INAPPROPRIATE_BEHAVIOUR(9),
    SUSPICIOUS_BEHAVIOUR(10),
    CORPORATE_ENQUIRIES(11);

    private final Integer value;

    EnquiryTopic(Integer value) {
        this.value = value;
    }

}
