package nz.co.fenrevel.jobs.feature.home.model

/**
 * Reports the home data as empty when all three lists are null or empty; the search filters are
 * not checked.
 */
fun HomeData.isEmpty(): Boolean {
    return (searches.isNullOrEmpty()
            && closingSoonJobs.isNullOrEmpty()
            && recommendedJobs.isNullOrEmpty())
}
