package nz.co.fenrevel.configuration

/**
 * Adapts a Config into a function that returns an item's value from its get call.
 */
internal class ConfigReader(private val receiver: Config) : (ConfigItem<*>) -> Any?
{
    override fun invoke(item: ConfigItem<*>): Any?
    {
        return receiver.get(item)
    }
}
