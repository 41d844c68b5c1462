/*
 * Switches a card's shape between one cut top-right corner and four rounded corners, building a
 * fresh shape model each time and assigning it to the card.
 */
package nz.co.fenrevel.common.util

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import nz.co.fenrevel.common.R

object MaterialCardViewExtensions {
	/**
	 * Toggles the top right corner cutting.
	 *
	 * @param shouldCutCardTopRight should we cut the top right corner
	 */
	fun MaterialCardView.toggleCardCutWithRoundedCorners(shouldCutCardTopRight: Boolean) {
		// Declared without a value; each branch assigns it exactly once before it is applied
		// below.
		val updatedShapeAppearanceModel: ShapeAppearanceModel
		if (shouldCutCardTopRight) {
			// A new default model is the base, so earlier shape settings are not carried over; the
			// other three corners use the stripe corner radius.
			updatedShapeAppearanceModel = ShapeAppearanceModel()
				.toBuilder()
				.setTopRightCorner(CornerFamily.CUT, resources.getDimension(R.dimen.search_stripe_cut))
				.setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.search_stripe_corner))
				.setBottomLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.search_stripe_corner))
				.setBottomRightCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.search_stripe_corner))
				.build()
		} else {
			updatedShapeAppearanceModel = ShapeAppearanceModel()
				.toBuilder()
				.setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.search_stripe_corner))
				.build()
		}

		shapeAppearanceModel = updatedShapeAppearanceModel
	}
}
