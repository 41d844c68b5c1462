package nz.co.fenrevel.common.service;

import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the answer of the token sharing service: code 0 success (with "token_details"), 1 error
 * (with "error_description"), 2 not logged in.
 */
public abstract class TokenResultReceiver extends ResultReceiver {

    public TokenResultReceiver(Handler handler) {
        super(handler);
    }
}
