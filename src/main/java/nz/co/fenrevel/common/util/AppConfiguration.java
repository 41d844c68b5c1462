package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Utility methods for common checks about the app configuration
 *
 */
public final class AppConfiguration {

	/**
	 * @return true if the current device is in Landscape orientation
	 */
	public static boolean isLandscapeOrientation(Context context) {
		// Reads the current configuration, so the result follows rotation; square or undefined
		// orientations return false.
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
