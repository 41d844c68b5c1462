/*
 * Drives the swipe-tutorial row in search results. setTutorialState picks the image and text pair
 * for a state and passes it to the two updateViews overloads. The seven-argument overload can fade
 * the container out and swap the content in the fade-out callback; the six-argument one sets image
 * and text and, for a new state, posts a delayed start of the animated drawable. It falls back to
 * the static image if that start fails. The last state is kept, so a repeated state skips
 * animation and isSuccess can report it.
 */
package nz.co.fenrevel.jobs.feature.searchresults.viewholder;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialState;
import nz.co.fenrevel.jobs.util.AnimationUtil;

import timber.log.Timber;

/**
 * View holder for the swipe tutorial in the search results adapter
 */
public final class SearchResultsSwipeTutorialViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.searchResultsTutorialContainer)
    ViewGroup searchResultsTutorialContainer;
    @BindView(R.id.explanationImageView)
    ImageView explanationImageView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.explanationTextView)
    TextView explanationTextView;

    /**
     * Base delay in milliseconds used for the fade-out and the delayed animation start; the swipe
     * state waits twice this long.
     */
    private int recoverAnimationDuration;

    /**
     * Starts as UNKNOWN, so a first call with UNKNOWN counts as unchanged and shows the static
     * swipe image, while any other first state counts as a change.
     */
    private SearchResultsTutorialState tutorialState = SearchResultsTutorialState.UNKNOWN;

    public SearchResultsSwipeTutorialViewHolder(View itemView, int recoverAnimationDuration) {
        super(itemView);
        this.recoverAnimationDuration = recoverAnimationDuration;
        ButterKnife.bind(this, itemView);
    }

    public void setTutorialState(SearchResultsTutorialState state) {
        // Compared before overwriting, so setting SUCCESS twice shows the static done image the
        // second time, with no fade or animation.
        boolean stateChanged = tutorialState != state;
        tutorialState = state;
        switch (state) {
            case SUCCESS:
                updateViews(R.drawable.avd_tutorial_done, R.drawable.vd_tutorial_done, R.string.search_results_tutorial_done_title, R.string.search_results_tutorial_done_explanation, stateChanged, stateChanged,  recoverAnimationDuration);
                break;
            // DONE records the state but leaves whatever the views currently show untouched.
            case DONE:
                break;
            default:
                // Swipe visuals never fade out; with a duration of 300 the animation starts 600 ms
                // after this call.
                updateViews(R.drawable.avd_tutorial_swipe, R.drawable.vd_tutorial_swipe, R.string.search_results_tutorial_swipe_title, R.string.search_results_tutorial_swipe_explanation, stateChanged, false, recoverAnimationDuration * 2);
                break;
        }
    }

    /**
     * When animateOut is set, the new image and text are applied only in the fade-out end
     * callback, after which the container fades back in; the same animationDelay is then reused
     * for the delayed animation start.
     */
    private void updateViews(@DrawableRes final int animatedImage, @DrawableRes final int staticImage, @StringRes final int title, @StringRes final int explanation, final boolean isNewState, boolean animateOut, final int animationDelay) {
        if (animateOut) {
            AnimationUtil.animateViewFadeOut(searchResultsTutorialContainer, animationDelay, new AnimationUtil.OnAnimationEndListener() {
                @Override
                public void onAnimationEnded() {
                    updateViews(animatedImage, staticImage, title, explanation, isNewState, animationDelay);
                    AnimationUtil.animateViewFadeIn(searchResultsTutorialContainer);
                }
            });
        } else {
            updateViews(animatedImage, staticImage, title, explanation, isNewState, animationDelay);
        }
    }

    private void updateViews(@DrawableRes final int animatedImage, @DrawableRes final int staticImage, @StringRes final int title, @StringRes final int explanation, final boolean isNewState, int animationDelay) {
        if (isNewState) {
            explanationImageView.setImageResource(animatedImage);
            // new Handler() attaches to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean success = runExplanationAnimation();
                    // A drawable that is not Animatable, or whose start threw, is replaced by the
                    // static image.
                    if (!success) {
                        explanationImageView.setImageResource(staticImage);
                    }
                }
            }, animationDelay);
        } else {
            explanationImageView.setImageResource(staticImage);
        }

        // Text is set at once, even while the image animation is still pending.
        titleTextView.setText(title);
        explanationTextView.setText(explanation);
    }

    private boolean runExplanationAnimation() {
        Drawable drawable = explanationImageView.getDrawable();
        // Only Animatable drawables can be started; anything else yields false.
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            try {
                animatable.start();
                return true;
            } catch (Exception e) {
                // A failed start is logged and reported as false instead of propagating.
                Timber.e(e, "Failed to run tutorial animation");
            }
        }
        return false;
    }

    public boolean isSuccess() {
        // True only when the latest setTutorialState call passed SUCCESS; DONE and the swipe
        // states give false.
        return SearchResultsTutorialState.SUCCESS.equals(tutorialState);
    }
}
