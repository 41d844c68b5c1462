package nz.co.fenrevel.jobs.common.data

/**
 * Enum describing the different pay frequencies.
 */
enum class PayFrequency(val label: String) {
    ANNUAL("annually"),
    HOURLY("hourly"),
    /**
     * ANY matches every frequency and, unlike the others, carries no label text.
     */
    ANY("")
}
