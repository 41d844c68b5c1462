package nz.co.fenrevel.wrapper.model.request;

/**
 * Exception to indicate that we were unable to get a request token.
 */
public class TokenRequestException extends Exception {
}
