package nz.co.fenrevel.configuration

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

// Template for a reified call; only usable once inlined
internal object SetValueOfDate : Function1<String, Any?> {
  /**
   * A parse failure surfaces before the marker is reached.
   */
  override fun invoke(input: String): Any? = configDateFormat.parse(input).run { Intrinsics.reifiedOperationMarker(1, "T"); throw NullPointerException() }
}
