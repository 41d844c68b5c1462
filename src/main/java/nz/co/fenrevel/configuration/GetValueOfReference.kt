/*
 * Wraps a Config's getValueOf as a one-argument function bound to that Config, so callers can read
 * Date items without holding the Config.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetValueOfReference(config: Config) : FunctionReferenceImpl(
  1,
  config,
  Config::class.java,
  "getValueOf",
  "getValueOf(Lnz/co/fenrevel/configuration/ConfigItem;)Ljava/lang/Object;",
  0
), Function1<ConfigItem<Date>, Date> {
  /**
   * Takes the bound Config from receiver and forwards the item to its getValueOf.
   */
  override fun invoke(p1: ConfigItem<Date>) = (receiver as Config).getValueOf(p1)
}
