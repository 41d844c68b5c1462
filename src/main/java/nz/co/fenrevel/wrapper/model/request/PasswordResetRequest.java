package nz.co.fenrevel.wrapper.model.request;

/**
 * The body that sets a new password with the token from a reset email.
 */
public class PasswordResetRequest {

    private String resetToken;
    private String emailAddress;
    private String password;

    public String getResetToken() {
        return resetToken;
    }

    public void setResetToken(String resetToken) {
        this.resetToken = resetToken;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
