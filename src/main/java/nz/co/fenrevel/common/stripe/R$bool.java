/*
 * Holds an Android boolean resource identifier constant, referenced by name.
 */
package nz.co.fenrevel.common.stripe;

public final class R$bool {

	public static final int useSnapping = 2131034124;
}
