package nz.co.fenrevel.configuration

class `Config$getDelegate$1$setValueOf$$inlined$getValueOf$2` : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Empty, non-numeric or out-of-range text such as "12a" throws NumberFormatException here.
        p1.toLong()
        // Reified-type template: the cast to T is filled in at each inlined call site
        throw NullPointerException()
    }
}
