package nz.co.fenrevel.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nz.co.fenrevel.common.R;

/**
 * ExpandableTextView shows a TextView whose text can be expanded and collapsed with a button.
 * <p>
 * The layout is expected to contain the TextView, the ImageButton and the expand/collapse text as
 * children. To collapse or expand the TextView, the button state is changed and the TextView
 * maxLines count is changed between 8 (default) and infinite.
 * <p>
 * {@link #setCollapsed(boolean c) setCollapsed(boolean c)} sets the collapsed state and updates the
 * button without animation. To expand or collapse the layout, the button can then be clicked or
 * the state can be toggled.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    TextView textView;
    TextView expandCollapseTextView;
    LinearLayout expandCollapseLayout;
    ImageButton button;
    private Drawable expandDrawable;
    private SparseBooleanArray collapsedStatus;
    private int position;
    boolean collapsed = true;
    private int collapsedHeight;
    private int textHeightWithMaxLines;
    private int maxCollapsedLines;
    int marginBetweenTextAndBottom;

    boolean animating;
    private boolean relayout;

    float animAlphaStart;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Sets the collapsed state to the injected boolean. The button's state will be updated accordingly without animation.
     *
     * @param c sets the collapse state
     */
    public void setCollapsed(boolean c) {
        // This only records the state and updates the label and arrow. The TextView's maxLines
        // follows it at the next measure after setText, because onMeasure acts only when relayout
        // is set.
        collapsed = c;
        expandCollapseTextView.setText(c ? R.string.expandable_see_more : R.string.expandable_see_less);
        button.setRotation(c ? 0f : 180f);
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    /**
     * Toggles the collapsed state of the view, animating the height change.
     */
    public void toggle() {
        // When the text fits within maxCollapsedLines, onMeasure hides this layout, so toggling
        // does nothing.
        if (expandCollapseLayout.getVisibility() != VISIBLE) return;

        collapsed = !collapsed;
        if (collapsedStatus != null) collapsedStatus.put(position, collapsed);

        int start, end;
        if (collapsed) {
            start = getMeasuredHeight();
            end = collapsedHeight;
            expandCollapseTextView.setText(R.string.expandable_see_more);
        } else {
            start = getMeasuredHeight();
            // TODO: This needs to be a dynamically calculated value to account for more content being
            // TODO: added after the animation completed. It currently does not account for that.
            end = getHeight() + textHeightWithMaxLines - textView.getHeight();
            expandCollapseTextView.setText(R.string.expandable_see_less);
        }
        // While this is true, onInterceptTouchEvent takes every touch, so children get no clicks
        // mid-animation.
        animating = true;

        button.animate()
                .rotationBy(180f)
                .setDuration(350)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        // Float.compare avoids a fade when the start alpha is exactly 1.
        if (Float.compare(animAlphaStart, 1f) != 0) {
            textView.setAlpha(animAlphaStart);
            textView.animate().alpha(1f).setDuration(300).start();
        }

        // The arrow rotation runs 350 ms and the height change runs 300 ms, so the arrow finishes
        // last.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addListener(new HeightAnimatorListener());
        valueAnimator.addUpdateListener(new HeightAnimatorUpdateListener());
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return animating;
    }


    final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            int value = (int) valueAnimator.getAnimatedValue();
            // The text's max height shrinks with the container. The margin under the text is
            // measured by textViewUpdateMarginAction after layout.
            textView.setMaxHeight(value - marginBetweenTextAndBottom);
            // Writing the layout height fixes the view at the animated value, and it stays at the
            // end value after the animation until setText frees it.
            getLayoutParams().height = value;
            requestLayout();
        }
    }

    final class HeightAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationEnd(Animator animator) {
            // Clear the animation so that next time we don't
            // get the old height from current a ViewPropertyAnimation
            clearAnimation();
            animating = false;
            // Reset the textView's scroll position for the top to be in view
            post(new Runnable() {
                @Override
                public void run() {
                    textView.scrollTo(0, 0);
                }
            });
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public void onAnimationStart(Animator animator) {

        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Full re-measuring happens only once after each setText. Other passes measure normally,
        // and a GONE view is skipped.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;

        // Setup with optimistic case
        // i.e. Everything fits. No button and no animation
        expandCollapseLayout.setVisibility(GONE);
        // Measuring with no line cap first gives the true line count for the text.
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Return if not one line too long
        if (textView.getLineCount() <= maxCollapsedLines) {
            return;
        }

        // Measure for the expanded height
        textHeightWithMaxLines = getRealTextViewHeight(textView);

        expandCollapseLayout.setVisibility(VISIBLE);
        // Measure with the button visible
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredHeight();

        // Measure for the collapsed height
        textView.setMaxLines(maxCollapsedLines);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The collapsed height is measured with the button row visible and the line cap applied.
        collapsedHeight = getMeasuredHeight();

        // The expanded state is kept across new text by re-measuring without the cap.
        if (!collapsed) {
            // Expand maxLines
            textView.setMaxLines(Integer.MAX_VALUE);

            // Re-measure with new setting
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // Post action to push up the textView dynamically
        textView.post(textViewUpdateMarginAction);

    }

    private static int getRealTextViewHeight(TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8);
        a.getInt(R.styleable.ExpandableTextView_animDuration, 300);
        animAlphaStart = a.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);
        expandDrawable = a.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        if (expandDrawable == null) {
            expandDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_expand_more);
        }
        a.recycle();
    }

    private void findViews() {
        textView = findViewById(R.id.expandable_text);
        expandCollapseTextView = findViewById(R.id.expand_collapse_text);
        expandCollapseLayout = findViewById(R.id.expand_collapse_layout);
        button = findViewById(R.id.expand_collapse_button);
        // Links are clickable by default. The movement method is swapped only while a text
        // selection is active.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Remove linkHandler details to allow for selection actions
                textView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Restore behaviour for link handling after selection actions
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        button.setImageDrawable(expandDrawable);
        button.setOnClickListener(this);
        expandCollapseTextView.setOnClickListener(this);
    }

    /**
     * Calls {@link android.widget.TextView TextView} {@link android.widget.TextView#setText setText} on the
     * {@link android.widget.TextView TextView} inside this
     * {@link ExpandableTextView ExpandableTextView}.
     *
     * @param text the text to set
     */
    public void setText(CharSequence text) {
        relayout = true;
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        textView.setText(text);
        // TextUtils.isEmpty treats null as empty, so null or empty text hides the whole view.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setText(SpannableString text) {
        relayout = true;
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Calls getText on the {@link android.widget.TextView TextView} inside this
     * {@link ExpandableTextView ExpandableTextView}.
     *
     * @return The CharSequence text of the related {@link android.widget.TextView TextView}
     */
    public CharSequence getText() {
        // Before inflation finishes, textView is null, so this returns an empty string.
        return textView == null ? "" : textView.getText();
    }

    public TextView getExpandCollapseTextView() {
        return expandCollapseTextView;
    }

    private final Runnable textViewUpdateMarginAction = new Runnable() {
        @Override
        public void run() {
            // This is the vertical space in this view not taken by the text, such as the button
            // row.
            marginBetweenTextAndBottom = getHeight() - textView.getHeight();
        }
    };
}
