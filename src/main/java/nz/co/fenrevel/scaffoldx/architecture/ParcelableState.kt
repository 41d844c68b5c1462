package nz.co.fenrevel.scaffoldx.architecture

import android.os.Parcelable
import nz.co.fenrevel.scaffold.Reducible

/**
 * A [Reducible] state that can be kept in saved instance state.
 */
interface ParcelableState<E, S> : Reducible<E, S>, Parcelable
