/*
 * Carries a new email address together with the account password.
 */
package nz.co.fenrevel.wrapper.model.request;

public class UpdateEmailRequest {

	private String emailAddress;
	private String password;

}
