/*
 * These properties read the builder's resource ids back from a dialog's arguments. With no
 * arguments set the !! throws, and a missing key reads as 0.
 */
package nz.co.fenrevel.jobs.ui.widget

val OnBoardingDialog.onBoardingIllustration: Int
    get() {
        val args = arguments!!
        return args.getInt("onBoardingIllustration")
    }

val OnBoardingDialog.onBoardingTitle: Int
    get() {
        val args = arguments!!
        return args.getInt("onBoardingTitle")
    }

val OnBoardingDialog.onBoardingSubtitle: Int
    get() {
        val args = arguments!!
        return args.getInt("onBoardingSubtitle")
    }
