package nz.co.fenrevel.configuration

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

// Template for a reified call; only usable once inlined
internal object SetValueOfLong : Function1<String, Any?> {
  /**
   * toLong runs first, so non-numeric input throws NumberFormatException before the marker.
   */
  override fun invoke(input: String): Any? = input.toLong().run { Intrinsics.reifiedOperationMarker(1, "T"); throw NullPointerException() }
}
