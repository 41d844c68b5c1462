/*
 * Packs the three resource ids an OnBoardingDialog needs into a Bundle, under the keys its
 * argument helpers read back. It can also attach that bundle to a new dialog. The init block
 * stores all three values when the builder is constructed.
 */
package nz.co.fenrevel.jobs.ui.widget

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnBoardingDialogArgumentsBuilder @JvmOverloads constructor(
    @DrawableRes onBoardingIllustration: Int,
    @StringRes onBoardingTitle: Int,
    @StringRes onBoardingSubtitle: Int) {
    private val arguments: Bundle = Bundle()

    private fun setOnBoardingIllustration(value: Int): OnBoardingDialogArgumentsBuilder {
        arguments.putInt("onBoardingIllustration", value)
        return this
    }

    private fun setOnBoardingTitle(value: Int): OnBoardingDialogArgumentsBuilder {
        arguments.putInt("onBoardingTitle", value)
        return this
    }

    private fun setOnBoardingSubtitle(value: Int): OnBoardingDialogArgumentsBuilder {
        arguments.putInt("onBoardingSubtitle", value)
        return this
    }

    /** Return the constructed arguments bundle. */
    fun buildArguments(): Bundle {
        // Returns the same Bundle each time, not a copy, so fragments built twice from one builder
        // share it.
        return arguments
    }

    /** Create a new instance and set the constructed arguments bundle. */
    fun buildFragment(): OnBoardingDialog {
        val fragment = OnBoardingDialog()
        fragment.arguments = buildArguments()
        return fragment
    }

    init {
        setOnBoardingIllustration(onBoardingIllustration)
        setOnBoardingTitle(onBoardingTitle)
        setOnBoardingSubtitle(onBoardingSubtitle)
    }
}
