/*
 * Draws an optional drawable centred over the image, on top of whatever the image view itself
 * draws. The drawable comes from the android:foreground attribute at inflation, or from the two
 * setters later. setForegroundDrawable hooks the drawable into the view's callback and state.
 * verifyDrawable and drawableStateChanged then keep its animations and pressed or other states
 * working. onDraw positions the drawable again on every pass.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import nz.co.fenrevel.common.mediaviewer.R;

/**
 * An image view that draws a drawable (e.g. a play icon) centred over its image.
 */
public class ForegroundImageView extends AppCompatImageView {

    private Drawable foregroundDrawable;

    public ForegroundImageView(Context context) {
        // With null attrs, obtainStyledAttributes finds no foreground, so the view starts with no
        // overlay.
        this(context, null);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundImageView);
        setForegroundDrawable(a.getDrawable(R.styleable.ForegroundImageView_android_foreground));
        // The TypedArray has to be recycled, and only after the drawable has been read from it.
        a.recycle();
    }

    public void setForegroundResource(@DrawableRes int drawableResId) {
        // A resource id of 0 clears the overlay instead of looking up a resource.
        setForegroundDrawable(drawableResId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableResId));
    }

    public void setForegroundDrawable(Drawable drawable) {
        // Returning early when it is the same instance stops the code below from removing the
        // callback of the drawable it keeps.
        if (foregroundDrawable == drawable) {
            return;
        }
        if (foregroundDrawable != null) {
            // The old drawable is detached so that its invalidations and scheduled frames stop
            // reaching this view.
            foregroundDrawable.setCallback(null);
            unscheduleDrawable(foregroundDrawable);
        }
        foregroundDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                // The new drawable starts in the view's current state, such as pressed.
                drawable.setState(getDrawableState());
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this check, invalidations coming from the foreground drawable would be ignored
        // and it would not redraw.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
            foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (foregroundDrawable != null) {
            // A drawable with no intrinsic size reports 0 or less, so it is stretched to fill the
            // view.
            int width = foregroundDrawable.getIntrinsicWidth() > 0 ? foregroundDrawable.getIntrinsicWidth() : getWidth();
            int height = foregroundDrawable.getIntrinsicHeight() > 0 ? foregroundDrawable.getIntrinsicHeight() : getHeight();
            // For example, a 48×48 icon in a 200×100 view gives left 76 and top 26. A drawable
            // larger than the view gets a negative offset and overflows evenly on both sides.
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            foregroundDrawable.setBounds(left, top, left + width, top + height);
            foregroundDrawable.draw(canvas);
        }
    }
}
