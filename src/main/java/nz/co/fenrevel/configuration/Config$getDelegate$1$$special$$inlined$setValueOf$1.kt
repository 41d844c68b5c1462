package nz.co.fenrevel.configuration

object `Config$getDelegate$1$$special$$inlined$setValueOf$1` : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Reified-type template: the cast to T is filled in at each inlined call site
        throw NullPointerException()
    }
}
