/*
 * Extension helpers that read fields from listing models, mostly through null-safe chains that
 * return null when a nested object is missing. Attribute lookups go through findAttribute, which
 * matches names case-insensitively and is shared by the company-name fallback.
 */
@file:JvmName("ListingUtil")
@file:JvmMultifileClass

package nz.co.fenrevel.jobs.util

import nz.co.fenrevel.wrapper.model.CorrelatedListing
import nz.co.fenrevel.wrapper.model.JobTag
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute

/**
 * Both dates are truncated to whole seconds before subtracting, so a listing is closed only when
 * its end second is earlier than the asAt second; for example, 5,999 ms against 5,000 ms gives 5 -
 * 5 = 0, which is not closed.
 */
fun Listing.isClosed(): Boolean =
        endDate.time.div(1000) - asAt.time.div(1000) < 0

/**
 * An empty company string counts as absent, so the "company" attribute is used instead; the result
 * is null when attributes is null or has no such entry.
 */
fun Listing.getCompanyName(): String? =
        if (!company.isNullOrEmpty())
            company
        else
            attributes?.let { attribute -> attribute.findAttributeValue("company") }

fun Listing.getBrandingLogo(): String? = branding?.largeWideLogo

fun Listing.getBannerUrl(): String? = branding?.largeBannerURL

fun Listing.getVideoKey(): String? = embeddedContent?.youTubeVideoKey

fun Listing.getBackgroundColor(): String? = branding?.backgroundColor

fun Listing.getJobTags(): List<JobTag>? = additionalData?.tags

fun CorrelatedListing.getJobTags(): List<JobTag>? = additionalData?.tags

fun List<ListingAttribute>?.findAttributeValue(attributeName: String): String? =
        findAttribute(attributeName)?.value

/**
 * Returns the first match only, and a null list yields null rather than throwing.
 */
fun List<ListingAttribute>?.findAttribute(attributeName: String): ListingAttribute? =
        this?.find { it.name.equals(attributeName, ignoreCase = true) }
