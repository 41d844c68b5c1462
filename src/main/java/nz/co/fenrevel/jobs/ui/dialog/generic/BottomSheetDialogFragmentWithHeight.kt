/*
 * Bottom sheet dialog fragment that waits until its content view has been laid out. It then sets
 * the sheet's peek height to 80% of the display height, so subclasses open showing most of the
 * screen.
 */
package nz.co.fenrevel.jobs.ui.dialog.generic

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import nz.co.fenrevel.jobs.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetDialogFragmentWithHeight: BottomSheetDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the peek height is set
                    // once rather than on every later layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The cast expects the dialog that BottomSheetDialogFragment creates, and the
                    // sheet container is found by the Material library's design_bottom_sheet id.
                    val dialog = dialog as BottomSheetDialog
                    val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                    if (bottomSheet != null) {
                        // For example, a 2000-pixel-tall display gives a peek height of 1600
                        // pixels; toInt drops any fraction.
                        BottomSheetBehavior.from(bottomSheet)
                            .setPeekHeight(
                                (requireActivity().resources.displayMetrics.heightPixels * 0.8).toInt()
                            )
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
