/*
 * Carries the current password and the new one for a change.
 */
package nz.co.fenrevel.wrapper.model.request;

public class UpdatePasswordRequest {
	private String currentPassword;
	private String newPassword;
}
