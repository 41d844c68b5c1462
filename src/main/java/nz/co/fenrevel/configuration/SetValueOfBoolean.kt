package nz.co.fenrevel.configuration

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

// Template for a reified call; only usable once inlined
internal object SetValueOfBoolean : Function1<String, Any?> {
  /**
   * toBoolean never throws, so any input reaches the marker.
   */
  override fun invoke(input: String): Any? = input.toBoolean().run { Intrinsics.reifiedOperationMarker(1, "T"); throw NullPointerException() }
}
