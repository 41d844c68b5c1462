package nz.co.fenrevel.jobs.feature.playcore.model;

/**
 * The upper bound is inclusive: minimum 2 and maximumInclusive 5 cover 2 through 5.
 */
public final class NumericRange {
	private int minimum;

	private int maximumInclusive;

	@SuppressWarnings("WeakerAccess")
	public int getMinimum() {
		return minimum;
	}

	@SuppressWarnings("WeakerAccess")
	public int getMaximumInclusive() {
		return maximumInclusive;
	}
}
