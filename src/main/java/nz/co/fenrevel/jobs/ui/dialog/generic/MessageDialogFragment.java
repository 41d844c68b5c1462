package nz.co.fenrevel.jobs.ui.dialog.generic;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.StringUtil;

import timber.log.Timber;

/**
 * Creates an AppCompat alert dialog with a title, message, a positive button and an optional negative button.
 * Clicking the positive button calls the
 * {@link OnDialogButtonClickListener#onPositiveButtonClick(String)} method of its target fragment.
 */

public class MessageDialogFragment extends AppCompatDialogFragment {
	/**
	 * Argument keys. The values travel in the fragment arguments, so they are restored after the
	 * fragment is recreated.
	 */
	private static final String KEY_TITLE = "title";
	private static final String KEY_MESSAGE = "message";
	private static final String KEY_POSITIVE_BUTTON = "positive_button";
	private static final String KEY_NEGATIVE_BUTTON = "negative_button";

	private String title;
	private String message;
	private String positiveButtonText;
	private String negativeButtonText;
	private OnDialogButtonClickListener listener;

	/**
	 * Implement this interface on the target fragment to receive button click events.
	 */
	public interface OnDialogButtonClickListener {
		void onPositiveButtonClick(String tag);

		void onNegativeButtonClick(String tag);
	}

	/**
	 * Creates and shows a {@link MessageDialogFragment} with the given parameters with a negative button.
	 *
	 * @param targetFragment   will receive {@link OnDialogButtonClickListener#onPositiveButtonClick(String)} callback
	 * @param title            dialog title
	 * @param message          dialog message
	 * @param positiveButtonText text of the positive button
	 * @param negativeButtonText text of the negative button
	 * @param tag              dialog tag
	 */
	public static void show(final Fragment targetFragment,
	                        final String title,
	                        final String message,
	                        final String positiveButtonText,
	                        final String negativeButtonText,
	                        final String tag) {

		// Does nothing unless the target is added, because its fragment manager is needed to show
		// the dialog.
		if (FragmentUtil.isAdded(targetFragment)) {
			show(targetFragment
					.getFragmentManager(), targetFragment, title, message, positiveButtonText, negativeButtonText, tag);
		}
	}

	/**
	 * Creates and shows a {@link MessageDialogFragment} with the given parameters with a negative button.
	 *
	 * @param fragmentManager  manager used to show the dialog
	 * @param targetFragment   will receive {@link OnDialogButtonClickListener#onPositiveButtonClick(String)} callback
	 * @param title            dialog title
	 * @param message          dialog message
	 * @param positiveButtonText text of the positive button
	 * @param negativeButtonText text of the negative button
	 * @param tag              dialog tag
	 */
	public static void show(final FragmentManager fragmentManager,
	                        final Fragment targetFragment,
	                        final String title,
	                        final String message,
	                        final String positiveButtonText,
	                        final String negativeButtonText,
	                        final String tag) {

		// If a fragment with the same tag is already present, no second dialog is shown, for
		// example after a repeated tap.
		if (fragmentManager.findFragmentByTag(tag) == null) {
			DialogFragment dialogFragment = newInstance(title, message, positiveButtonText, negativeButtonText);
			if (targetFragment != null) {
				// The target fragment receives the button callbacks. The request code 0 is not
				// read by this class.
				dialogFragment.setTargetFragment(targetFragment, 0);
			}
			dialogFragment.show(fragmentManager, tag);
		}
	}

	/**
	 * Creates and shows a {@link MessageDialogFragment} with the given parameters without a negative button.
	 *
	 * @param targetFragment   will receive {@link OnDialogButtonClickListener#onPositiveButtonClick(String)} callback
	 * @param title            dialog title
	 * @param message          dialog message
	 * @param positiveButtonText text of the positive button
	 * @param tag              dialog tag
	 */
	public static void show(final Fragment targetFragment,
								final String title,
								final String message,
								final String positiveButtonText,
								final String tag) {

		// A null negative text means no negative button and a dialog that cannot be cancelled.
		show(targetFragment, title, message, positiveButtonText, null, tag);
	}

	/**
	 * @param title            dialog title
	 * @param message          dialog message
	 * @param positiveButtonText text of the positive button
	 * @param negativeButtonText text of the negative button
	 *
	 * @return a new instance of {@link MessageDialogFragment} with the prompt and button text
	 */
	public static DialogFragment newInstance(String title,
	                                         String message,
	                                         String positiveButtonText,
	                                         String negativeButtonText) {
		final Bundle extras = new Bundle();
		extras.putString(KEY_TITLE, title);
		extras.putString(KEY_MESSAGE, message);
		extras.putString(KEY_POSITIVE_BUTTON, positiveButtonText);
		extras.putString(KEY_NEGATIVE_BUTTON, negativeButtonText);

		final DialogFragment fragment = new MessageDialogFragment();
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle extras = getArguments();
		title = extras.getString(KEY_TITLE);
		message = extras.getString(KEY_MESSAGE);
		positiveButtonText = extras.getString(KEY_POSITIVE_BUTTON);
		negativeButtonText = extras.getString(KEY_NEGATIVE_BUTTON);
		// Cancelable only when a negative button exists. A single-button dialog therefore ignores
		// Back and outside touches and must be closed with the positive button.
		setCancelable(!StringUtil.isEmpty(negativeButtonText));

		try {
			// Casting null is allowed, so a missing target leaves listener null and clicks are
			// ignored. A target that does not implement the interface is only logged, also leaving
			// listener null.
			listener = (OnDialogButtonClickListener) getTargetFragment();
		} catch (ClassCastException e) {
			Timber.d("%s doesn't implement %s",
					getTargetFragment().toString(),
					OnDialogButtonClickListener.class.getName());
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(title);
		builder.setMessage(message);

		builder.setPositiveButton(positiveButtonText, (dialog, which) -> {
			if (listener != null) {
				// The tag is passed back so that one listener can tell several dialogs apart.
				listener.onPositiveButtonClick(getTag());
			}
		});

		// Uses the same emptiness check as setCancelable, so the negative button and cancelability
		// always go together.
		if (!StringUtil.isEmpty(negativeButtonText)) {
			builder.setNegativeButton(negativeButtonText, (dialog, which) -> {
				if (listener != null) {
					listener.onNegativeButtonClick(getTag());
				}
			});
		}

		return builder.create();
	}
}
