package nz.co.fenrevel.configuration

object `Config$getDelegate$2$$special$$inlined$getValueOf$4` : (String) -> Any {
    override fun invoke(p1: String): Any {
        configDateFormat.parse(p1)
        // Reified-type template: the cast to T is filled in at each inlined call site
        throw NullPointerException()
    }
}
