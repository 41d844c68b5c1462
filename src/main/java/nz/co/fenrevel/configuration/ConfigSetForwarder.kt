/*
 * Adapts a Config into a two-argument function that hands each item and value to its set.
 */
package nz.co.fenrevel.configuration

internal class ConfigSetForwarder(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit
{
    override fun invoke(item: ConfigItem<*>, value: Any)
    {
        receiver.set(item, value)
    }
}
