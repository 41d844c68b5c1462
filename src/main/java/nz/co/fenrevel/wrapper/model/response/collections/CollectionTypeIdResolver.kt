/*
 * Translates collection objects to and from numeric string type ids for Jackson's custom
 * polymorphic handling. idFromValue delegates to idFromValueAndType. typeFromId builds the subtype
 * from the base type stored by init, so init must run before any lookup.
 */
package nz.co.fenrevel.wrapper.model.response.collections

import com.fasterxml.jackson.databind.DatabindContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase
import com.fasterxml.jackson.annotation.JsonTypeInfo

class CollectionTypeIdResolver : TypeIdResolverBase() {
    private lateinit var superType: JavaType

    override fun getMechanism() = JsonTypeInfo.Id.CUSTOM

    override fun init(baseType: JavaType) {
        superType = baseType
    }

    override fun idFromValue(value: Any): String = idFromValueAndType(value, value::class.java)

    /**
     * Only the runtime class of value decides the id; suggestedType is ignored, and any other
     * class is written as "0".
     */
    override fun idFromValueAndType(value: Any, suggestedType: Class<*>): String {
        return when (value) {
            is StoresCollection -> "1"
            is ListingsCollection -> "2"
            is PromosCollection -> "3"
            else -> "0"
        }
    }

    override fun typeFromId(context: DatabindContext, id: String): JavaType {
        // For example "3" yields PromosCollection, while "0" or "7" yield UnknownCollection; a
        // non-numeric id throws NumberFormatException.
        val subType = when (id.toInt()) {
            1 -> StoresCollection::class.java
            2 -> ListingsCollection::class.java
            3 -> PromosCollection::class.java
            else -> UnknownCollection::class.java
        }

        return context.constructSpecializedType(superType, subType)
    }
}
