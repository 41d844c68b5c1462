package nz.co.fenrevel.wrapper.model.request;

/**
 * Request to verify a bank account.
 */
public class VerifyBankAccountRequest {
	/**
	 * The verification code is the only field sent.
	 */
	private String verificationCode;
}
