package nz.co.fenrevel.wrapper.api

/**
 * Declares no endpoints; the jobs app makes no property insights requests.
 */
interface PropertyInsightsApi
