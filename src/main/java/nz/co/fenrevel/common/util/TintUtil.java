package nz.co.fenrevel.common.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Utility static methods to assist with tinting images and drawables.
 */
@SuppressWarnings("unused")
public class TintUtil {

	/**
	 * Sets the tint for the passed in drawable. This is performed by wrapping the drawable within DrawableCompat.
	 * There is no need to ever cache or store away the drawable after wrapping it.
	 *
	 * @param backgroundDrawable the drawable who's tint should be updated.
	 * @param color              the color to set the tint to.
	 */
	public static void tintDrawable(Drawable backgroundDrawable, @ColorInt int color) {
		DrawableCompat.setTint(DrawableCompat.wrap(backgroundDrawable), color);
	}

	public static void tintImageView(ImageView imageView, @ColorRes int colorId) {
		// Resolves the colour resource without a theme before tinting.
		tintImageViewArgb(imageView, imageView.getResources().getColor(colorId));
	}

	public static void tintImageViewArgb(ImageView imageView, @ColorInt int color) {
		// SRC_IN keeps the image's alpha and replaces its colours, so icons become a solid tint.
		imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}
}
