/*
 * Withdraw request fields: a listing id, a Type, a reason, and a sale price kept as a string.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Wrapper class containing all of the information required to create a
 * Withdraw request.
 *
 */
public class WithdrawRequest {

	public enum Type {
		LISTING_WAS_SOLD(1), LISTING_WAS_NOT_SOLD(2);

		private final int intValue;

		private Type(int intValue) {
			this.intValue = intValue;
		}

		/**
		 * Jackson serializes the Type as its number, so LISTING_WAS_NOT_SOLD goes out as 2.
		 */
		@JsonValue
		public int getIntValue() {
			return intValue;
		}
	}

	private String listingId;
	private Type type;
	private String reason;
	private String salePrice;

	public static class Builder {
		private String listingId;
		private WithdrawRequest.Type type;
		private String reason;
		private String salePrice;

	}
}
