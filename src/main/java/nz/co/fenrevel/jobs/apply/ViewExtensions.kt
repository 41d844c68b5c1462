package nz.co.fenrevel.jobs.apply

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animates the [View] to be visible with 0.0 alpha to 1.0 alpha.
 * If the view was animating to GONE, then we make sure we cancel this first, which will immediately go to last @state
 * which is {@link View#VISIBLE}.
 */
fun View.animateViewFadeIn() {
    animate()
        .cancel()

    // Alpha goes to 0 before VISIBLE so no frame shows the view fully opaque.
    alpha = 0.0f
    visibility = View.VISIBLE

    // The animator keeps the last listener set, so clearing it stops a fade-out's GONE listener
    // firing when this fade-in ends.
    animate()
        .alpha(1.0f)
        .setListener(null)
}

/**
 * Animates the [View] from 1.0 alpha to 0.0 alpha. Then sets the visibility to GONE.
 * For this animation, we assume the view alpha is currently at 1.0f
 */
fun View.animateViewFadeOut() {
    animate()
        .cancel()

    animate()
        .alpha(0.0f)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    visibility = View.GONE
                }
            }
        )
}
