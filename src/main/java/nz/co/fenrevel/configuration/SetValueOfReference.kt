/*
 * Wraps a Config's setValueOf as a two-argument function bound to that Config, so callers can
 * store a Date value for an item without the Config.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetValueOfReference(config: Config) : FunctionReferenceImpl(
  2,
  config,
  Config::class.java,
  "setValueOf",
  "setValueOf(Lnz/co/fenrevel/configuration/ConfigItem;Ljava/lang/Object;)V",
  0
), Function2<ConfigItem<Date>, Date, Unit> {
  /**
   * Takes the bound Config from receiver and forwards both the item and the Date.
   */
  override fun invoke(item: ConfigItem<Date>, p2: Date) = (receiver as Config).setValueOf(item, p2)
}
