package nz.co.fenrevel.configuration

object `Config$getDelegate$1$$special$$inlined$setValueOf$3` : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Only "true", in any letter case, gives true; empty or other text gives false without an
        // error.
        p1.toBoolean()
        // Reified-type template: the cast to T is filled in at each inlined call site
        throw NullPointerException()
    }
}
