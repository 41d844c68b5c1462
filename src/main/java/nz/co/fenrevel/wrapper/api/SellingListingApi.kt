package nz.co.fenrevel.wrapper.api

/**
 * Declares no endpoints; the jobs app makes no selling requests.
 */
interface SellingListingApi
