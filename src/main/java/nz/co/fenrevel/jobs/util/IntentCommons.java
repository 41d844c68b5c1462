/*
 * Opens URLs and dials phone numbers from UI code. Before starting each intent it checks that some
 * app can handle it, and shows a toast when none can. launchUrl prefers a browser package that
 * supports Custom Tabs and falls back to a plain browse intent. It returns true only when a Custom
 * Tab was started. A request code of 0 starts the intent without expecting a result; any other
 * code goes through the fragment's startActivityForResult.
 */
package nz.co.fenrevel.jobs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import nz.co.fenrevel.common.util.CustomTabsUtil;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;

public class IntentCommons {

    public static boolean launchUrl(Fragment fragment, String url, int activityForResultRequestCode) {
        Context context = fragment.getContext();
        final Intent urlIntent = IntentUtil.getBrowseUrlIntent(url);
        if (IntentUtil.isIntentAvailable(context, urlIntent)) {
            // A non-empty package name means a browser supporting Custom Tabs was found.
            String packageName = CustomTabsUtil.getPackageNameToUse(context);
            if (!StringUtil.isEmpty(packageName)) {
                // Use Chrome Custom Tabs API for URL's
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the intent to that package makes the tab open in the chosen browser.
                customTabsIntent.intent.setPackage(packageName);

                // A request code of 0 means no result is expected
                if (activityForResultRequestCode == 0) {
                    customTabsIntent.launchUrl(fragment.getActivity(), Uri.parse(url));
                } else {
                    // For a result, the URL is set on the Custom Tabs intent directly, because
                    // launchUrl starts it without a request code.
                    customTabsIntent.intent.setData(Uri.parse(url));
                    fragment.startActivityForResult(customTabsIntent.intent, activityForResultRequestCode);
                }

            } else {
                // Custom Tabs API is not available so use normal method
                if (activityForResultRequestCode == 0) {
                    fragment.startActivity(urlIntent);
                } else {
                    fragment.startActivityForResult(urlIntent, activityForResultRequestCode);
                }
                // Returns false even though the URL was opened, because only the Custom Tab path
                // returns true.
                return false;
            }
            return true;
        } else {
            // No app can open the URL, so this offers a browser's store page, or a toast if even
            // that cannot be opened. Both paths return false.
            Intent marketIntent = IntentUtil.getBrowseUrlIntent("https://play.google.com/store/apps/details?id=com.android.chrome");
            if (IntentUtil.isIntentAvailable(context, marketIntent)) {
                fragment.startActivity(marketIntent);
            } else {
                Toast.makeText(context, context.getString(R.string.no_browser_app_error), Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    public static void dialPhoneNumber(@NonNull Context context, @NonNull String phoneNumber) {
        final Intent callIntent = IntentUtil.getPhoneIntent(phoneNumber);

        // When no dialer handles the intent, a toast is shown instead of starting an activity that
        // cannot resolve.
        if (IntentUtil.isIntentAvailable(context, callIntent)) {
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, context.getString(R.string.no_dialer_app_error), Toast.LENGTH_LONG).show();
        }
    }
}
