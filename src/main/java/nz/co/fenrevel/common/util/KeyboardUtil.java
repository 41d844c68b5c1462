package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {
	/**
	 * Hides the soft keyboard from the activity's focused view, if there is one.
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}
		hideKeyboard(activity, activity.getCurrentFocus());
	}

	/**
	 * Hides the soft keyboard shown for the window of the given view.
	 */
	public static void hideKeyboard(Activity activity, View view) {
		if (activity == null || view == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Shows the soft keyboard for whatever has focus.
	 */
	public static void showKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			View view = activity.getCurrentFocus();
			if (view != null) {
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			} else {
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		}
	}

	/**
	 * Focuses the view and shows the soft keyboard for it.
	 */
	public static void showKeyboard(Activity activity, View view) {
		if (activity == null || view == null) {
			return;
		}
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
