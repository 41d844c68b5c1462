package nz.co.fenrevel.wrapper.network;

import java.io.Serializable;

/**
 * Marker for callbacks that carry a success type and a failure type.
 *
 * @param <Success> The value that was deemed successful
 * @param <Failure> The value that was deemed a failure
 */
public interface SuccessFailureCallback<Success, Failure> extends Serializable {
}
