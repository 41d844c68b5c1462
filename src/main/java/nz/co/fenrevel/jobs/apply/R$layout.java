/*
 * Int IDs for the job application layouts: the activity, its fragments, a contact-details change
 * screen, recycler list items for header, contact details, attachments and footer, the profile row
 * and the add-document view.
 */
package nz.co.fenrevel.jobs.apply;

public final class R$layout {
    public static final int activity_job_application = 2131558435;
    public static final int fragment_change_contact_details = 2131558500;
    public static final int fragment_job_application = 2131558510;
    /**
     * Alternate layout for the same application fragment.
     */
    public static final int fragment_job_application_redesigned = 2131558511;
    public static final int recycler_view_item_job_application_attachments = 2131558661;
    public static final int recycler_view_item_job_application_contact_details = 2131558662;
    public static final int recycler_view_item_job_application_footer = 2131558663;
    public static final int recycler_view_item_job_application_header = 2131558664;
    public static final int recycler_view_job_application_profile = 2131558679;
    public static final int view_add_document = 2131558711;
}
