/*
 * Turns a Throwable from a network call into user feedback and reports whether it was handled.
 * When offline it shows a toast and may finish the activity. Otherwise it records the error to the
 * crash log and reacts to HTTP errors by status: a server message dialog for some codes, a session
 * and bucket clear on 401, and a generic dialog for the rest. Non-HTTP errors show a dialog only
 * on request. The static helpers build the connection-aware messages the dialogs use.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.ui.dialog.generic.MessageDialogFragment;
import nz.co.fenrevel.jobs.util.CrashLogUtil;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_GONE;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

@Deprecated
public class NetworkErrorManager {

    /**
     * WIFI is kept apart from other connections only so getGenericErrorMessage(Context) can add
     * the public Wi-Fi hint.
     */
    private enum ConnectionType {NOT_CONNECTED, WIFI, OTHER_CONNECTION}

    private final Context context;
    private final ObjectMapper objectMapper;
    private final Session session;
    private final BucketsManager bucketsManager;

    public NetworkErrorManager(Context context,
                               ObjectMapper objectMapper,
                               Session session,
                               BucketsManager bucketsManager) {
        this.context = context;
        this.objectMapper = objectMapper;
        this.session = session;
        this.bucketsManager = bucketsManager;
    }

    /**
     * The fragment overload passes showMessageOnFail as false, so a non-HTTP error returns false
     * and is left to the caller.
     */
    public boolean handleError(Fragment fragment, Throwable throwable, boolean finishOnDialogClose, String dialogTag) {
        return handleError(fragment.getActivity(), fragment, throwable, finishOnDialogClose, false, dialogTag);
    }


    /**
     * The activity overload has no containing fragment and always uses the "dialog_error" tag.
     */
    public boolean handleError(FragmentActivity activity, Throwable throwable, boolean finishOnDialogClose, boolean showMessageOnFail) {
        return handleError(activity, null, throwable, finishOnDialogClose, showMessageOnFail, "dialog_error");
    }

    private boolean handleError(FragmentActivity activity, Fragment fragment, Throwable throwable, boolean finishOnDialogClose, boolean showMessageOnFail, String dialogTag) {
        // test if we're connected to the network.
        if (getConnectionType(context) == ConnectionType.NOT_CONNECTED) {
            Toast.makeText(context, R.string.no_network_connection, Toast.LENGTH_LONG).show();

            // finishOnDialogClose is used only in this offline branch; the dialog branches below
            // ignore it.
            if (finishOnDialogClose) activity.finish();
            return true;
        }
        // Only errors seen while connected reach the crash log.
        logNonFatalCrashlyticsException(throwable);

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int statusCode = httpException.code();
            // For these codes (200, 400, 404, 410 and 429) the error body is expected to carry a
            // message worth showing, so it is parsed and displayed.
            if (statusCode == HTTP_OK ||
                    statusCode == HTTP_NOT_FOUND ||
                    statusCode == HTTP_GONE ||
                    statusCode == 429 || // Too many requests
                    statusCode == HTTP_BAD_REQUEST) {
                // The server returned something interesting. Read the text from the body
                // and display it on the dialog

                String errorMessage = getErrorMessageFromAPIResponse(objectMapper, httpException.response(), context);
                // fragment is null when called through the activity overload.
                displayErrorDialog(activity.getSupportFragmentManager(), fragment, errorMessage, dialogTag);
            } else if (statusCode == HTTP_UNAUTHORIZED) {
                // clear the bucket and session
                session.clear(bucketsManager);
            } else {
                // Display generic error message
                String errorMessage = context.getString(R.string.error_generic_api);
                displayErrorDialog(activity.getSupportFragmentManager(), fragment, errorMessage, dialogTag);
            }
            // Every HTTP error counts as handled, including 401, which clears the session and
            // shows no dialog.
            return true;

        } else if (showMessageOnFail) {
            // We are connected at this point and the throwable is not an HttpException, so the
            // helper normally resolves to error_generic.
            String errorMessage = getGenericErrorMessage(throwable, activity);
            displayErrorDialog(activity.getSupportFragmentManager(), fragment, errorMessage, dialogTag);
            return true;

        } else {
            return false;
        }
    }

    private void logNonFatalCrashlyticsException(Throwable throwable) {
        Calendar c = Calendar.getInstance();
        // The pattern uses the default locale. The formatted time becomes the message of a wrapper
        // exception whose cause is the original throwable.
        SimpleDateFormat sdf = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a");
        String message = sdf.format(c.getTime());

        CrashLogUtil.recordException(new Exception(message, throwable));

    }

    private void displayErrorDialog(FragmentManager fragmentManager, Fragment containingFragment, String errorMessage, String dialogTag) {
        // The dialog gets the given tag and an OK label; containingFragment may be null.
        MessageDialogFragment.show(
                fragmentManager,
                containingFragment,
                null,
                errorMessage,
                context.getString(R.string.ok),
                null,
                dialogTag
        );
    }

    private static ConnectionType getConnectionType(Context c) {
        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(c);
        // No NetworkInfo, or one that is not connected, counts as offline.
        if (networkInfo == null || networkInfo.isConnected() == false) {
            return ConnectionType.NOT_CONNECTED;
        }

        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            // Mobile and any other type except Wi-Fi fall under OTHER_CONNECTION.
            default:
                return ConnectionType.OTHER_CONNECTION;
        }
    }

    /**
     * Convenience method if not dealing with HttpException
     */
    public static String getGenericErrorMessage(Context c) {
        ConnectionType connectionType = getConnectionType(c);
        String message = c.getString(R.string.error_problem_talking);
        if (connectionType == ConnectionType.WIFI) {
            // On Wi-Fi the hint is appended after a space to the base message; offline replaces
            // the base message entirely; other connections keep it unchanged.
            message = String.format("%s %s", message, c.getString(R.string.error_public_wifi));
        } else if (connectionType == ConnectionType.NOT_CONNECTED) {
            message = c.getString(R.string.error_no_connection);
        }
        return message;
    }

    public static String getGenericErrorMessage(Throwable throwable, Context context) {
        // Offline wins first, then an HttpException gets error_problem_talking, and anything else
        // gets error_generic.
        return context.getString(getConnectionType(context) == ConnectionType.NOT_CONNECTED ?
                        R.string.no_network_connection :
                        throwable instanceof HttpException ?
                                R.string.error_problem_talking :
                                R.string.error_generic);
    }

    public static String getErrorMessageFromAPIResponse(ObjectMapper objectMapper, Response response, Context context) {
        RootModel responseObject = null;
        // Parsing is tried only when there is an error body, and it is read as a GenericResponse.
        if (response != null && response.errorBody() != null) {
            try {
                responseObject = objectMapper.readValue(response.errorBody().byteStream(), GenericResponse.class);
            } catch (IOException e) {
                // A parse failure is logged and leaves responseObject null, so the
                // connection-aware generic message is used.
                Timber.w(e, "Could not parse 400 error response");
            }
        }

        String errorMessage = null;

        // Fallbacks run in this order: the user description, the raw error description, the 503
        // text, then the success body's description. A 503 whose body failed to parse skips this
        // block and gets the generic message.
        if (responseObject != null) {
            // Attempt to read a user friendly error message...
            if (responseObject.getError() != null && !StringUtil.isEmpty(responseObject.getError().getUserDescription())) {
                errorMessage = responseObject.getError().getUserDescription();
            } else if (!StringUtil.isEmpty(responseObject.getErrorDescription())){
                // ... fallback to non-user friendly descriptions
                errorMessage = responseObject.getErrorDescription();
            }  else if (response.code() == 503) {
                // ... and fallback to if Service unavailable
                errorMessage = context.getString(R.string.error_service_unavailable);
            } else if (response.body() instanceof GenericResponse && !StringUtil.isEmpty(((GenericResponse) response.body()).getDescription())){
                // ... last fallback to description
                errorMessage = ((GenericResponse) response.body()).getDescription();
            }
        }

        if (StringUtil.isEmpty(errorMessage)) {
            // A null or empty result falls back to the connection-aware message, for example the
            // problem-talking text plus the Wi-Fi hint.
            errorMessage = getGenericErrorMessage(context);
        }
        return errorMessage;
    }
}
