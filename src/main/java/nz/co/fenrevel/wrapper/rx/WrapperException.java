/*
 * Checked exception wrapping a cause, so WrapperSubscriber routes it to onWrapperError.
 */
package nz.co.fenrevel.wrapper.rx;

class WrapperException extends Exception {
    WrapperException(Throwable t) {
        super(t);
    }
}
