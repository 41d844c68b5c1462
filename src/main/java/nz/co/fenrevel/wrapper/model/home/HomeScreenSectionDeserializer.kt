/*
 * Turns one JSON object from the home screen's Sections array into the matching HomeScreenSection
 * subclass. The object is read once into a tree, parsed as the base section to learn its type,
 * then parsed again from the same tree as the concrete class for that type. A JSON null yields
 * null, and any type outside the listed cases yields a bare section of type UNKNOWN instead of
 * failing.
 */
package nz.co.fenrevel.wrapper.model.home

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

import nz.co.fenrevel.wrapper.model.home.section.Ad
import nz.co.fenrevel.wrapper.model.home.section.ContinueSearch
import nz.co.fenrevel.wrapper.model.home.section.DraftCallToAction
import nz.co.fenrevel.wrapper.model.home.section.FeaturedArticles
import nz.co.fenrevel.wrapper.model.home.section.ListingCarousel
import nz.co.fenrevel.wrapper.model.home.section.PlatinumRecommendations
import nz.co.fenrevel.wrapper.model.home.section.SellCallToAction
import nz.co.fenrevel.wrapper.model.home.section.SmallFeatureCard
import nz.co.fenrevel.wrapper.model.home.section.TopCategories
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

class HomeScreenSectionDeserializer : JsonDeserializer<HomeScreenSection>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HomeScreenSection? {
        val codec = p.codec
        // Buffering into a tree lets the same input be converted twice, since the parser stream
        // itself can only be read forward once.
        val tree = codec.readTree<JsonNode>(p)

        if (tree.isNull) {
            return null
        }

        // Read the base section first to find out which concrete type to build
        return when (codec.treeToValue(tree, HomeScreenSection::class.java).type) {
            // For example, a tree whose type is AD is parsed a second time as Ad. A new section
            // type needs its own branch here, or its entries fall through to the UNKNOWN case
            // below.
            HomeScreenSection.Type.TOP_CATEGORIES -> codec.treeToValue(tree, TopCategories::class.java)
            HomeScreenSection.Type.FEATURED_ARTICLES -> codec.treeToValue(tree, FeaturedArticles::class.java)
            HomeScreenSection.Type.SMALL_FEATURE_CARD -> codec.treeToValue(tree, SmallFeatureCard::class.java)
            HomeScreenSection.Type.SELL_CALL_TO_ACTION -> codec.treeToValue(tree, SellCallToAction::class.java)
            HomeScreenSection.Type.DRAFT_CALL_TO_ACTION -> codec.treeToValue(tree, DraftCallToAction::class.java)
            HomeScreenSection.Type.LISTING_CAROUSEL -> codec.treeToValue(tree, ListingCarousel::class.java)
            HomeScreenSection.Type.CONTINUE_SEARCH -> codec.treeToValue(tree, ContinueSearch::class.java)
            HomeScreenSection.Type.AD -> codec.treeToValue(tree, Ad::class.java)
            HomeScreenSection.Type.PLATINUM_RECOMMENDATIONS -> codec.treeToValue(tree, PlatinumRecommendations::class.java)
            else -> HomeScreenSection(HomeScreenSection.Type.UNKNOWN)
        }
    }
}
