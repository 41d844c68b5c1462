/*
 * Groups an account holder, account number and terms-acceptance flag into one request payload with
 * no accessors.
 */
package nz.co.fenrevel.wrapper.model.request;

public class AddBankAccountRequest {
    private String accountHolder;
    private String accountNumber;
    private boolean hasAcceptedTermsAndConditions;
}
