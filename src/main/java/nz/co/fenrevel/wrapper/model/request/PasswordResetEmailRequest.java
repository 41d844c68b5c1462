/*
 * Carries one email address, set through setEmailAddress, for a password reset.
 */
package nz.co.fenrevel.wrapper.model.request;

public class PasswordResetEmailRequest {

    private String emailAddress;

    public void setEmailAddress(String email) {
        this.emailAddress = email;
    }

}
