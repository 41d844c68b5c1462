/*
 * Lottie view that loads a fold animation asset asynchronously and plays it forward or backward to
 * show whether an item is in the watchlist. Construction starts the load, and when it finishes the
 * listener installs the composition and recolors the mask layers. foldWatchList then sets the
 * playback direction and the accessibility text, and either animates or jumps straight to the end
 * state.
 */
package nz.norbenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

open class WatchlistFold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        LottieCompositionFactory.fromAsset(
            context,
            "watchlist-fold-anim.json"
        ).addListener(object : LottieListener<LottieComposition> {
            override fun onResult(composition: LottieComposition?) {
                setComposition(composition!!)
                // Every layer under the "White mask" group gets the resource color, which is
                // looked up again on each frame.
                addValueCallback(
                    KeyPath("White mask", "**"),
                    LottieProperty.COLOR,
                    object : SimpleLottieValueCallback<Int> {
                        override fun getValue(frameInfo: LottieFrameInfo<Int>): Int {
                            return ContextCompat.getColor(
                                context,
                                R.color.tg_watchlist_fold_mask
                            )
                        }
                    }
                )
            }
        })
    }

    /**
     * @param animateFold flag to indicate whether fold should be animated with real-time update or static
     * @param onAnimationEnd callback to listen animation ends
     */
    fun foldWatchList(
        watchListState: Boolean,
        animateFold: Boolean,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // Positive speed runs toward the last frame and negative speed toward the first. The
        // description names the opposite action, so it says removal while the item is in the
        // watchlist.
        if (watchListState) {
            speed = 1f
            contentDescription = context.getString(R.string.listing_remove_from_watchlist)
        } else {
            speed = -1f
            contentDescription = context.getString(R.string.listing_add_to_watchlist)
        }
        if (animateFold) {
            // The listener removes itself the first time an animation ends, so each call's
            // callback fires once and listeners don't pile up across calls.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeAnimatorListener(this)
                    onAnimationEnd?.invoke()
                }
            })
            playAnimation()
        } else {
            // Without animation the view snaps to the frame the animation would end on, and
            // onAnimationEnd is not called.
            progress = if (watchListState) 1f else 0f
        }
    }
}
