/*
 * Declares the settings for applying to a job: one Boolean switch for the redesigned application
 * screen, three Long limits and a String listing profile sections. Each is a read-only property
 * delegated through updateConfig to a ConfigItem in the JobsApplication group, so callers read it
 * like a plain field.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class JobsApplicationSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    val isNewApplicationScreenEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            title = "Job Application Redesign",
            description = "Is new Job Application screen enabled",
            key = "new_application_screen",
            defaultValue = false
        )
    )

    val profileVisibilityDuration: Long by updateConfig(
        ConfigItem(
            group = group,
            title = "Profile visibility duration to advertisers",
            description = "Max no of days until which advertisers will be able to see the profiles, " +
                "when profile sent with applications",
            key = "profile_visibility_duration",
            defaultValue = 30L
        )
    )

    /**
     * Limits how many saved documents appear on the primary documents page, five by default.
     */
    val numberOfDocumentsToShow: Long by updateConfig(
        ConfigItem(
            group = group,
            title = "Max number of saved documents we show, when applying for Job",
            description = "Max no of saved documents users can see when applying for Job " +
                "on primary documents page",
            key = "no_of_documents_to_show",
            defaultValue = 5L
        )
    )

    val maxCharactersAllowedOnCoverLetterMessage: Long by updateConfig(
        ConfigItem(
            group = group,
            title = "Max characters on cover letter",
            description = "Max characters allowed on cover letter message",
            key = "max_characters_allowed_on_cover_letter_message",
            defaultValue = 6800L
        )
    )

    /**
     * Holds comma-separated section indices taken from the legend in the description. The default
     * 0,4,3,5,6,7 reads as Header, Summary, Work preferences, Work Experience, Education and
     * Skills, leaving out Contact Details, Next steps, CV and Certificates.
     */
    val sectionsOnProfileFromApply: String by updateConfig(
        ConfigItem(
            group = group,
            title = "Sections on profile when viewed from apply",
            description =
            "0 - Header\n" +
                "1 - Contact Details\n" +
                "2 - Next steps\n" +
                "3 - Work preferences\n" +
                "4 - Summary\n" +
                "5 - Work Experience\n" +
                "6 - Education\n " +
                "7 - Skills\n " +
                "8 - CV\n " +
                "9 - Certificates",
            key = "sections_on_profile_from_apply",
            defaultValue = "0,4,3,5,6,7"
        )
    )

    /**
     * Returns a literal because each property initializer above reads the group name during
     * construction.
     */
    override fun getGroup(): String {
        return "JobsApplication"
    }
}
