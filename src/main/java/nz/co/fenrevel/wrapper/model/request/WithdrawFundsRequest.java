/*
 * Carries only the id of the bank account for a withdrawal.
 */
package nz.co.fenrevel.wrapper.model.request;

public class WithdrawFundsRequest {
	private String bankAccountId;
}
