/*
 * Contract for showing failures to the user: one method takes a thrown exception, the other an
 * unsuccessful Retrofit response, each with the hosting activity and a retry callback.
 */
package nz.co.fenrevel.common.registration.dependency;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

public interface ApiErrorHandler {

    void handleError(Throwable throwable,
                     final AppCompatActivity activity,
                     final Function0<Unit> retryCallback);

    void handleApiError(Response response,
                        final AppCompatActivity activity,
                        final Function0<Unit> retryCallback);

}
