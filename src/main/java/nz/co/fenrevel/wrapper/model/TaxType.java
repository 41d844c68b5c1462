/*
 * Maps tax types to and from the integer codes used in JSON.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum TaxType {
	NZ(1),
	AU(2),
	OTHER(3);

	private final int value;

	TaxType(int value) {
		this.value = value;
	}

	/**
	 * Scans every constant. An unmatched code such as 9 returns OTHER, which writes back as 3, so
	 * the original code is lost.
	 */
	@JsonCreator
	public static TaxType fromInt(int i) {
		for (TaxType t : TaxType.values()) {
			if (t.value == i) {
				return t;
			}
		}
		return OTHER;
	}

	@JsonValue
	public int getIntValue() {
		return value;
	}

}
