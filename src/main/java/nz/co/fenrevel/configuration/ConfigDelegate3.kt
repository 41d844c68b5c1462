package nz.co.fenrevel.configuration

internal class ConfigDelegate3(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit
{
    // Forwards the item and value to receiver.set; the value parameter is non-null.
    override fun invoke(p1: ConfigItem<*>, p2: Any)
    {
        val receiver = receiver
        receiver.set(p1, p2)
    }
}
