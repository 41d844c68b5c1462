/*
 * Holds card number, cardholder name, numeric expiry month and year, and security code as one
 * payload.
 */
package nz.co.fenrevel.wrapper.model.request;

public class AddCreditCardRequest {
    private String cardNumber;
    private String cardholderName;
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
}
