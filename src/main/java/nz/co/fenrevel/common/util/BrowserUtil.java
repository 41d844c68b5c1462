package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.R;

import timber.log.Timber;

public final class BrowserUtil {
	/**
	 * Helper method to open a URI in a custom tab if a browser is installed. If no app can open the url, the user is
	 * sent to the play store to get chrome, or a toast is shown when that isn't possible either.
	 *
	 * @param activity the activity to use when opening the URI
	 * @param url the URL that should be opened
	 */
	public static void openUrlWithCustomTab(Activity activity, String url, boolean showTitle, @ColorRes int colorId) {
		Intent openUrlIntent = IntentUtil.getBrowseUrlIntent(url);

		// Custom tabs need something that can view the URL, so the plain view intent is checked
		// for a handler first.
		if(IntentUtil.isIntentAvailable(activity, openUrlIntent)) {
			if(VersionUtil.isJellyBean()) {
				CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
				// -1 keeps the browser's default toolbar colour; any other value is treated as a
				// colour resource.
				if (colorId != -1) {
					builder.setToolbarColor(ContextCompat.getColor(activity, colorId));
				}
				builder.setShowTitle(showTitle);

				CustomTabsIntent customTabsIntent = builder.build();
				customTabsIntent.launchUrl(activity, Uri.parse(url));
			} else {
				openUrlIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		} else {
			// Open play store to download chrome
			Intent chromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
			// Devices without a store app cannot resolve this either, hence the toast as the last
			// fallback.
			if (IntentUtil.isIntentAvailable(activity, chromeIntent)) {
				openUrlIntent(activity, chromeIntent);
			} else {
				Toast.makeText(activity, activity.getString(R.string.error_no_browser_app), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Default call to start any intent to open any URI. It tries to catch any security exceptions and
	 * display an appropriate dialog for the user to provide feedback to opening a url.
	 *
	 * @param context used to start the intent
	 * @param openUrlIntent the intent used to open the url.
	 */
	private static void openUrlIntent(Context context, Intent openUrlIntent) {
		// Only SecurityException is caught here; callers check that a handler exists before
		// calling.
		try {
			context.startActivity(openUrlIntent);
		} catch (SecurityException e) {
			Timber.e(e, "Failed to open url");
			// Trap the exception and show a dialog, naming the app that caused it if it can be found
			String applicationName = getSecurityExceptionOrigin(context, e);

			String errorMessage;
			// The generic message is used when the app behind the failure cannot be named.
			if (StringUtil.isEmpty(applicationName)) {
				errorMessage = context.getString(R.string.error_opening_http_link);
			} else {
				errorMessage = String.format(context.getString(R.string.error_opening_http_link_source), applicationName);
			}

			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setTitle(R.string.error_opening_http_link_title);
			alert.setMessage(errorMessage);

			// A null listener just dismisses the dialog.
			alert.setPositiveButton(R.string.button_ok, null);
			alert.show();
		}
	}

	private static String getSecurityExceptionOrigin(Context context, SecurityException e) {
		String messageFromException = e.getMessage();
		// The exception message names the component in question after "cmp=", prefixed by its application package
		if (!StringUtil.isEmpty(messageFromException)) {
			// extract the package name following "cmp=" from the exception string
			Pattern pattern = Pattern.compile(".*cmp=([\\w\\s.]*).*");
			Matcher matcher = pattern.matcher(messageFromException);
			if (matcher.find()) {
				// find this application's application name
				PackageManager packageManager = context.getPackageManager();
				try {
					// If the captured text is not an installed package, NameNotFoundException is
					// logged and null is returned.
					ApplicationInfo info = packageManager.getApplicationInfo(matcher.group(1), PackageManager.GET_META_DATA);
					return packageManager.getApplicationLabel(info).toString();
				} catch (PackageManager.NameNotFoundException nnfe) {
					Timber.e(nnfe, "Couldn't find the application name which was causing the url security exception");
				}
			}
		}
		return null;
	}
}
