/*
 * Builds the argument Bundle for the request-email fragment through chained setters and can create
 * the fragment with those arguments already attached.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import android.os.Bundle

public class ForgotPasswordRequestEmailFragmentArgumentsBuilder() {
    private val arguments: Bundle = Bundle()

    public fun setRecommendedEmail(`value`: String):
            ForgotPasswordRequestEmailFragmentArgumentsBuilder {
        // This key must match the one the recommendedEmail extension reads.
        arguments.putString("recommendedEmail", value)
        return this
    }

    /**
     * Returns the builder's own Bundle instance, so any later setter call still changes it.
     */
    public fun buildArguments(): Bundle = arguments

    public fun buildFragment(): ForgotPasswordRequestEmailFragment {
        val fragment: ForgotPasswordRequestEmailFragment = ForgotPasswordRequestEmailFragment()
        fragment.setArguments(buildArguments())
        return fragment
    }
}
