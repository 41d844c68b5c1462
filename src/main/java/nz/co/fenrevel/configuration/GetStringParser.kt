package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function1

internal object GetStringParser : Function1<String, Any?> {
  override fun invoke(p1: String) = p1 as Date
}
