package nz.co.fenrevel.jobs.feature.playcore.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The upper bound is inclusive: minimum 2 and maximumInclusive 5 cover 2 through 5. Read from
 * config JSON such as {"min": 2, "max": 5}.
 */
public final class NumericRange {
	@JsonProperty("min")
	private int minimum;

	@JsonProperty("max")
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
