/*
 * Common parcelable type shared by FullCheck, PartialCheck and NoCheck, which the deserializer
 * returns.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcelable;

public interface BackgroundCheck extends Parcelable {

}
