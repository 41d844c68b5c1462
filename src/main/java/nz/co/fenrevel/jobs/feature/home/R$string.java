/*
 * Holds twenty-three int constants for string names in the home package, with values that rise
 * down the list. As static final ints set from literals, they are compile-time constants that the
 * Java compiler copies into each class that reads them, so a changed value only reaches those
 * classes after they are recompiled.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$string {
    public static final int attribute_value_ft = 0x7f12004a;

    public static final int attribute_value_pt = 0x7f12004c;

    public static final int attribute_value_tmp = 0x7f12004d;

    public static final int categorySelectorDefaultText = 0x7f12007c;

    public static final int closingSoonEmptyTextOnLoggedIn = 0x7f12008f;

    public static final int closingSoonEmptyTextOnNotLoggedIn = 0x7f120090;

    /**
     * closingSoonInfo and its two suffixed variants are three distinct constants, so code choosing
     * among them must name each one explicitly.
     */
    public static final int closingSoonInfo = 0x7f120091;

    public static final int closingSoonInfoForJobClosingToday = 0x7f120092;

    public static final int closingSoonInfoForJobClosingTomorrow = 0x7f120093;

    public static final int defaultJobTypeOnSearchesCard = 0x7f1200d9;

    public static final int defaultKeywordOnSearchesCard = 0x7f1200da;

    public static final int favourite_option_daily_info = 0x7f120164;

    public static final int favourite_option_every_3_days_info = 0x7f120166;

    public static final int favourite_option_never_info = 0x7f120168;

    public static final int favourite_option_weekly_info = 0x7f12016a;

    public static final int home_empty_state_sub_title = 0x7f1201b4;

    public static final int home_empty_state_sub_title_not_logged_in = 0x7f1201b5;

    public static final int home_empty_state_title = 0x7f1201b6;

    public static final int home_empty_state_title_not_logged_in = 0x7f1201b7;

    public static final int keywordWithDecoration = 0x7f1201f7;

    public static final int tab_title_all_searches = 0x7f120333;

    public static final int tab_title_recent_searches = 0x7f120334;

    public static final int tab_title_saved_searches = 0x7f120335;
}
