/*
 * Formats a date with a caller-given pattern in the NZ time zone, whatever the device's zone.
 */
package nz.co.fenrevel.common.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
	public static String format(Date date, String format) {
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
		@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(format, LocaleUtil.INSTANCE.getSafeDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("NZ"));
		return sdf.format(date);
	}
}
