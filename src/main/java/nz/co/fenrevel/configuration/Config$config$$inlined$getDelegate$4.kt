package nz.co.fenrevel.configuration

class `Config$config$$inlined$getDelegate$4` protected constructor() : (ConfigItem<*>) -> Any {
    override fun invoke(p1: ConfigItem<*>): Any {
        // Reified-type template: the T::class lookup is filled in at each inlined call site
        throw NullPointerException()
    }
}
