/*
 * Maps deal items to and from a custom Jackson type id. A SimpleDealItem is written as "1" and any
 * other value as "0". On reading, "1" yields SimpleDealItem and any other number yields
 * UnknownDealItem. init must run first, because it stores the base type that typeFromId
 * specialises.
 */
package nz.co.fenrevel.wrapper.model.response.deals

import com.fasterxml.jackson.databind.DatabindContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase
import com.fasterxml.jackson.annotation.JsonTypeInfo

class DealItemTypeIdResolver : TypeIdResolverBase() {

    private lateinit var superType: JavaType

    override fun getMechanism() = JsonTypeInfo.Id.CUSTOM

    override fun init(baseType: JavaType) {
        superType = baseType
    }

    override fun idFromValue(value: Any): String {
        return idFromValueAndType(value, value::class.java)
    }

    override fun idFromValueAndType(value: Any, suggestedType: Class<*>) = if (value is SimpleDealItem) "1" else "0"

    override fun typeFromId(context: DatabindContext, id: String): JavaType {
        // toInt throws on a non-numeric id, and any number other than 1, such as "7", falls back
        // to UnknownDealItem.
        val subType = if (id.toInt() == 1)
            SimpleDealItem::class.java
        else
            UnknownDealItem::class.java
        return context.constructSpecializedType(superType, subType)
    }
}
