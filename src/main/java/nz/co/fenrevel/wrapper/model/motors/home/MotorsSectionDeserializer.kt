/*
 * Turns one element of the home sections array into the matching MotorsHomeSection subclass. It
 * reads the element once as a tree, binds the tree to the base class to learn its type, then binds
 * the same tree again to the concrete class.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class MotorsSectionDeserializer : JsonDeserializer<MotorsHomeSection?>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): MotorsHomeSection? {
        val codec = parser.codec
        // Reading a tree lets the same node be bound twice, which a streaming parser cannot do
        // once its tokens are consumed.
        val node: JsonNode = codec.readTree(parser)
        // A JSON null element yields null instead of a section.
        if (node.isNull) return null

        val baseItem = codec.treeToValue(node, MotorsHomeSection::class.java)
        return when (baseItem.type) {
            MotorsHomeSection.Type.TOP_CATEGORIES -> codec.treeToValue(node, TopCategories::class.java)
            MotorsHomeSection.Type.FEATURED_ARTICLES -> codec.treeToValue(node, FeaturedArticles::class.java)
            MotorsHomeSection.Type.SMALL_FEATURE_CARD -> codec.treeToValue(node, SmallFeatureCard::class.java)
            MotorsHomeSection.Type.SELL_CALL_TO_ACTION -> codec.treeToValue(node, SellCallToAction::class.java)
            MotorsHomeSection.Type.DRAFT_CALL_TO_ACTION -> codec.treeToValue(node, DraftCallToAction::class.java)
            MotorsHomeSection.Type.LISTING_CAROUSEL -> codec.treeToValue(node, ListingCarousel::class.java)
            MotorsHomeSection.Type.AD -> codec.treeToValue(node, Ad::class.java)
            else -> MotorsHomeSection(MotorsHomeSection.Type.UNKNOWN)
        }
    }
}
