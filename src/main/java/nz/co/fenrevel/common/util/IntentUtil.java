package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class IntentUtil {
	/**
	 * @return a view intent for the url
	 */
	public static Intent getBrowseUrlIntent(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}

	/**
	 * @return a dial intent for the phone number (the user still presses call)
	 */
	public static Intent getPhoneIntent(String phoneNumber) {
		return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
	}

	/**
	 * @return an intent that opens the YouTube video with the given id (URL-encoded into the uri)
	 */
	public static Intent getYoutubeIntent(String videoId) throws UnsupportedEncodingException {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + URLEncoder.encode(videoId, "UTF-8")));
	}

	/**
	 * @return true when at least one activity can handle the intent
	 */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		if (context == null || intent == null) {
			return false;
		}
		PackageManager packageManager = context.getPackageManager();
		return !packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	/**
	 * Same as {@link #isIntentAvailable(Context, Intent)}.
	 */
	public static boolean isAvailable(Context context, Intent intent) {
		return isIntentAvailable(context, intent);
	}
}
