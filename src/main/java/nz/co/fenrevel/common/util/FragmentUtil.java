/*
 * True only when the fragment is added, its activity exists, and that activity isn't finishing.
 */
package nz.co.fenrevel.common.util;

import androidx.fragment.app.Fragment;

public class FragmentUtil {
	public static boolean isAdded(Fragment fragment) {
		return fragment.isAdded()
				&& fragment.getActivity() != null
				&& !fragment.getActivity().isFinishing();
	}
}
