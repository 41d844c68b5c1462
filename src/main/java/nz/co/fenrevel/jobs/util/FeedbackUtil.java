/*
 * Builds a feedback email intent and starts it from an activity. The subject contains the app
 * version name, and the body describes the device and whether the user is logged in. If no app
 * handles the email intent, it tries a store page for a mail app. If that cannot be opened either,
 * it shows a message dialog instead.
 */
package nz.co.fenrevel.jobs.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.ui.dialog.generic.MessageDialogFragment;

public class FeedbackUtil {

    public static void startFeedback(@NonNull FragmentActivity activity, @NonNull AuthManager authManager) {
        Intent intent = FeedbackUtil.createFeedbackIntent(activity, authManager);

        // The fallback order is: an email app, then a browse intent to a mail app's store listing,
        // then a dialog shown under a fixed tag.
        if (IntentUtil.isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            // Try and go to the play store and show Gmail
            Intent marketIntent = IntentUtil.getBrowseUrlIntent("https://play.google.com/store/apps/details?id=com.google.android.gm");
            if (IntentUtil.isIntentAvailable(activity, marketIntent)) {
                activity.startActivity(marketIntent);
            } else {
                Resources res = activity.getResources();
                MessageDialogFragment.show(
                        activity.getSupportFragmentManager(),
                        null,
                        res.getString(R.string.sorry),
                        res.getString(R.string.no_email_app_error),
                        res.getString(R.string.ok),
                        null,
                        "dialog_no_email_app_error"
                );
            }
        }
    }

    public static Intent createFeedbackIntent(@NonNull Context context, @NonNull AuthManager authManager) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        // EXTRA_EMAIL expects an array of recipients; here it holds a single entry with a display
        // name.
        intent.putExtra(Intent.EXTRA_EMAIL , new String[] { "App Feedback <feedback@app.example>" });
        // The subject is a format resource filled with the app's version name.
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject_title, ApplicationUtil.getAppVersionName(context)));
        intent.putExtra(Intent.EXTRA_TEXT, generateFeedbackBody(context, authManager));

        return intent;
    }

    private static String generateFeedbackBody(@NonNull final Context context, @NonNull final AuthManager authManager) {
        // The login state is reported as the localised yes or no string.
        final String loggedIn = context.getString(authManager.isLoggedIn() ? R.string.yes : R.string.no);

        String manufacturer = Build.BRAND;
        if (!StringUtil.isEmpty(manufacturer)) {
            // The brand is title-cased: the first character is upper-cased and the rest
            // lower-cased, so "abcd" becomes "Abcd" and "XYZ" becomes "Xyz". An empty brand is
            // skipped, which avoids calling substring on it, and becomes an empty string.
            manufacturer = manufacturer.substring(0, 1).toUpperCase() + manufacturer.substring(1).toLowerCase();
        } else {
            manufacturer = "";
        }

        // The format resource receives four arguments in this order: manufacturer, model, OS
        // release and the logged-in answer.
        final String deviceInfo = String.format(
            context.getString(R.string.feedback_device_info_format),
            manufacturer,
            Build.MODEL,
            Build.VERSION.RELEASE,
            loggedIn
        );

        // The device info string is then placed into the body format resource.
        return String.format(context.getString(R.string.feedback_body), deviceInfo);
    }
}
