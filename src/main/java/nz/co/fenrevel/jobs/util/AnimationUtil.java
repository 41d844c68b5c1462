/*
 * Static helpers that fade views in and out through each view's ViewPropertyAnimator, with easing
 * formulas and a callback for the end of a fade-out. Each fade first cancels any running property
 * animation on the view.
 */
package nz.co.fenrevel.jobs.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public class AnimationUtil {

    public static void animateViewFadeIn(@NonNull View view) {
        ViewPropertyAnimator animator = view.animate();
        animator.cancel();

        // These starting values are set after the cancel, so they override whatever state a
        // cancelled fade left on the view.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);

        // The view's animator keeps its settings between animations. Clearing the listener and
        // delay stops a previous fade-out from delaying this fade or hiding the view when it ends.
        animator.alpha(1).setStartDelay(0).setListener(null);
    }

    public static void animateViewFadeOut(@NonNull View view) {
        animateViewFadeOut(view, 0, null);
    }

    public static void animateViewFadeOut(@NonNull View view, long delay, OnAnimationEndListener listener) {
        ViewPropertyAnimator animator = view.animate();
        animator.cancel();

        animator.alpha(0).setStartDelay(delay).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view becomes GONE only after the fade completes, and then the optional
                // listener runs.
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnded();
                }
            }
        });
    }

    public static class Easing {
        public static float linear(float fTime, float fStart, float fDelta, float fDuration) {
            return fDelta * fTime / fDuration + fStart;
        }

        public static float quintEaseOut(float time, float begin, float change, float duration) {
            // Time is rebased to t/d - 1, so it runs from -1 to 0. At half the duration, (-0.5)^5
            // + 1 = 0.96875, so about 97% of the change is done.
            return change * ((time = time / duration - 1) * time * time * time * time + 1) + begin;
        }

        public static float quintEaseIn(float time, float begin, float change, float duration) {
            // At half the duration, 0.5^5 = 0.03125, so only about 3% of the change is done.
            return change * (time /= duration) * time * time * time * time + begin;
        }
    }

    public interface OnAnimationEndListener {
        void onAnimationEnded();
    }
}
