/*
 * Parcel tracking states, each keyed by an integer code read from JSON.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Status of a parcel
 */
public enum TrackingStatus {
	UNKNOWN(-1),
	UNAVAILABLE(0),
	ISSUE(1),
	AWAITING_PICKUP(2),
	IN_TRANSIT(3),
	DELIVERED(4);

	private final int intValue;

	TrackingStatus(int intValue) {
		this.intValue = intValue;
	}

	/**
	 * Scans the constants in order. Any code not listed, such as 7 or -5, becomes UNKNOWN (-1)
	 * rather than raising an error.
	 */
	@JsonCreator
	public static TrackingStatus fromInt(int i) {
		for (TrackingStatus value : TrackingStatus.values()) {
			if (value.intValue == i) {
				return value;
			}
		}
		return UNKNOWN;
	}
}
