package nz.co.fenrevel.common.util;

import android.os.Build;

/**
 * Helpers for checking the API level the app runs on.
 */
@Deprecated
public class VersionUtil {
	/**
	 * @return just a helper method to determine if the API level is on Jelly Bean
	 */
	public static boolean isJellyBean() {
		// Compares against the running device's API level; true on that level and every later one.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	/**
	 * @return just a helper method to determine if the API level is on Lollipop
	 */
	public static boolean isLollipop() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}
}
