/*
 * Maps loyalty benefit subtypes to and from numeric string type ids for Jackson's custom
 * polymorphic handling. Jackson calls init with the declared base type first, and typeFromId
 * narrows that stored base to the chosen benefit class.
 */
package nz.co.fenrevel.wrapper.model.response.benefits

import com.fasterxml.jackson.databind.DatabindContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase
import com.fasterxml.jackson.annotation.JsonTypeInfo

class LoyaltyBenefitTypeIdResolver : TypeIdResolverBase() {
    private lateinit var superType: JavaType

    override fun getMechanism() = JsonTypeInfo.Id.CUSTOM

    override fun init(baseType: JavaType) {
        superType = baseType
    }

    override fun idFromValue(value: Any): String = idFromValueAndType(value, value::class.java)

    override fun idFromValueAndType(value: Any, suggestedType: Class<*>): String {
        return when (value) {
            is FreeShippingBenefit -> "1"
            is SecondHandSellingBenefit -> "2"
            else -> "0"
        }
    }

    override fun typeFromId(context: DatabindContext, id: String): JavaType {
        // The id must parse as an integer, or toInt throws NumberFormatException. Any other number
        // resolves to UnknownBenefit, including the "0" that idFromValueAndType writes for
        // unrecognised values.
        val subType = when (id.toInt()) {
            1 -> FreeShippingBenefit::class.java
            2 -> SecondHandSellingBenefit::class.java
            else -> UnknownBenefit::class.java
        }

        return context.constructSpecializedType(superType, subType)
    }
}
