/*
 * Adds no methods, so any implementer need only meet the Parcelable contract.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

public interface SearchResultInterface extends Parcelable {

}
