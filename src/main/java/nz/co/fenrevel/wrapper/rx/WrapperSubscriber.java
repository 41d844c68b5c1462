/*
 * Observer for streams of Retrofit responses that sorts each event into one of four
 * caller-supplied handlers. onNext separates successful responses from error responses, checking
 * both the HTTP status and, for GenericResponse bodies, the body's own success flag. onError
 * separates a WrapperException, whose cause is unwrapped, from every other throwable. Each handler
 * call is wrapped because Consumer.accept may throw a checked exception, which is rethrown as a
 * RuntimeException.
 */
package nz.co.fenrevel.wrapper.rx;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

public class WrapperSubscriber<T> extends DisposableObserver<Response<T>> {
    private Consumer<Response<T>> onSuccessResponse;
    private Consumer<Response<T>> onErrorResponse;
    private Consumer<Throwable>   onWrapperError;
    private Consumer<Throwable>   onError;

    /**
     * Leaves all four handlers null.
     */
    public WrapperSubscriber() { }

    public WrapperSubscriber(Consumer<Response<T>> onSuccessResponse, Consumer<Response<T>> onErrorResponse,
                             Consumer<Throwable> onWrapperError, Consumer<Throwable> onError) {
        this.onSuccessResponse = onSuccessResponse;
        this.onErrorResponse = onErrorResponse;
        this.onWrapperError = onWrapperError;
        this.onError = onError;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable t) {
        if (t instanceof WrapperException) {
            try {
                // The wrapper itself is dropped; onWrapperError receives the original cause.
                onWrapperError.accept(t.getCause());
            } catch (Exception e) {
                throw new RuntimeException("Error invoking onWrapperError", e);
            }
        } else {
            try {
                onError.accept(t);
            } catch (Exception e) {
                throw new RuntimeException("Error invoking onError", e);
            }
        }
    }

    @Override
    public void onNext(Response<T> response) {
        // isSuccessful is true for status codes 200 to 299; for example, a 404 goes straight to
        // onErrorResponse.
        if (response.isSuccessful()) {
            // A successful HTTP response can still carry an unsuccessful GenericResponse body.
            if ((response.body() instanceof GenericResponse) && !((GenericResponse)response.body()).isSuccess()) {
                try {
                    onErrorResponse.accept(response);
                } catch (Exception e) {
                    throw new RuntimeException("Error invoking onErrorResponse", e);
                }
            } else {
                // Also taken when the body is null or not a GenericResponse, since instanceof is
                // false for both.
                try {
                    onSuccessResponse.accept(response);
                } catch (Exception e) {
                    throw new RuntimeException("Error invoking onSuccessResponse", e);
                }
            }
        } else {
            try {
                onErrorResponse.accept(response);
            } catch (Exception e) {
                throw new RuntimeException("Error invoking onErrorResponse", e);
            }
        }
    }
}
