package nz.co.fenrevel.configuration

class `Config$getDelegate$1$setValueOf$$inlined$getValueOf$1` : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Reified-type template: the cast to T is filled in at each inlined call site
        throw NullPointerException()
    }
}
