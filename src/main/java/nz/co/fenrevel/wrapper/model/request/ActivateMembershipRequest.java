/*
 * Holds a single token string as a request payload, with only the implicit no-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

public class ActivateMembershipRequest {
    private String token;
}
