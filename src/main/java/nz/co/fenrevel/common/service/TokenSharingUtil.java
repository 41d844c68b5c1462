package nz.co.fenrevel.common.service;

import android.app.Activity;
import android.content.Intent;
import android.os.ResultReceiver;

/**
 * Asks the sibling app's token sharing service for the tokens of its signed-in member.
 */
public final class TokenSharingUtil {

    public static final String ACTION_SHARE_TOKENS = "nz.co.fenrevel.action.SHARE_TOKENS";

    public static final String SERVICE_PACKAGE = "nz.co.fenrevel.fenrevel";

    public static final String EXTRA_RESULT_RECEIVER = "result_receiver";

    /**
     * @return false when the service is not installed or could not be started, so no answer will come
     */
    public static boolean startService(Activity activity, ResultReceiver resultReceiver) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(ACTION_SHARE_TOKENS).setPackage(SERVICE_PACKAGE);
        if (activity.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        intent.putExtra(EXTRA_RESULT_RECEIVER, resultReceiver);
        try {
            return activity.startService(intent) != null;
        } catch (SecurityException | IllegalStateException e) {
            return false;
        }
    }
}
