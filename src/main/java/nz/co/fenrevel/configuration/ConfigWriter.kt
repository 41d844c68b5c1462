/*
 * Wraps a Config as a callable that stores a value for an item through set.
 */
package nz.co.fenrevel.configuration

internal class ConfigWriter(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit
{
    override fun invoke(item: ConfigItem<*>, value: Any)
    {
        receiver.set(item, value)
    }
}
