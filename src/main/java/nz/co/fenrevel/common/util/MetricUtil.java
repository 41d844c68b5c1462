package nz.co.fenrevel.common.util;

import android.content.Context;

public final class MetricUtil {
	/**
	 * Converts a value in dp to pixels using the display density of the context.
	 */
	public static float convertDpToPixel(float dp, Context context) {
		return dp * context.getResources().getDisplayMetrics().density;
	}
}
