/*
 * Holds Android dimension resource identifiers for the card margins.
 */
package nz.co.fenrevel.common.stripe;

public final class R$dimen {
	public static final int stripe_card_margin = 2131165731;

	public static final int stripe_first_card_margin = 2131165732;
}
