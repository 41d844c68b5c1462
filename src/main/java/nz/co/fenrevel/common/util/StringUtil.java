package nz.co.fenrevel.common.util;

public final class StringUtil {
	/**
	 * @return true when the text is null or has no characters
	 */
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}
}
