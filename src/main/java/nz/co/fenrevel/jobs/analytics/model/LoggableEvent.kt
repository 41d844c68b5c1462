package nz.co.fenrevel.jobs.analytics.model

/**
 * Do not extend this class, all events should use one of our pre-defined analytics methods from [AnalyticsLogger]
 */
data class LoggableEvent(val name: String, val parameters: Map<String, Any> = mutableMapOf())
