/*
 * Groups account holder, account number and a label for a bank account into one payload.
 */
package nz.co.fenrevel.wrapper.model.request;

public class AddFundDestinationRequest {
    private String accountHolder;
    private String accountNumber;
    private String bankAccountLabel;
}
