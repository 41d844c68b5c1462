package nz.co.fenrevel.wrapper.api

/**
 * Service call for user engagement on listings.
 */
interface ListingEngagementApi {
}
