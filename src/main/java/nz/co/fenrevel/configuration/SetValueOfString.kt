package nz.co.fenrevel.configuration

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

// Template for a reified call; only usable once inlined
internal object SetValueOfString : Function1<String, Any?> {
  /**
   * Called directly, this always throws NullPointerException after the marker.
   */
  override fun invoke(input: String): Any? = run { Intrinsics.reifiedOperationMarker(1, "T"); throw NullPointerException() }
}
