/*
 * Holds int constants for view names in the home package. Each is a static final int set from a
 * literal, so the Java compiler copies the value into every class that reads it, and a changed
 * value here only reaches those classes after they are recompiled. The values are all distinct, so
 * code that compares an id against these constants matches at most one name.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$id {
    /**
     * The values rise steadily from this first constant to the last one in the class.
     */
    public static final int allSearchesEmptyView = 0x7f0a0066;

    public static final int applyNowCta = 0x7f0a0076;

    public static final int categorySelector = 0x7f0a00c0;

    public static final int categorySummary = 0x7f0a00c1;

    public static final int closingSoonCard = 0x7f0a00e9;

    public static final int closingSoonInfoTextView = 0x7f0a00ea;

    public static final int closingSoonRecyclerView = 0x7f0a00eb;

    public static final int companyTextView = 0x7f0a00f4;

    public static final int deleteOrUpdateSearchCta = 0x7f0a0132;

    public static final int divider = 0x7f0a014d;

    public static final int emptyStateDescriptionTextView = 0x7f0a017e;

    public static final int favouriteSearchInfo = 0x7f0a01b0;

    public static final int favouriteSearchesEmptyView = 0x7f0a01b1;

    public static final int favouriteSearchesNotLoggedInContainer = 0x7f0a01b2;

    public static final int headerTextView = 0x7f0a01ef;

    public static final int homeEmptyStateImageView = 0x7f0a01f9;

    public static final int homeEmptyStateTitleTextView = 0x7f0a01fa;

    public static final int jobTitleTextView = 0x7f0a0225;

    public static final int loadingView = 0x7f0a024e;

    public static final int locationSelector = 0x7f0a0256;

    public static final int locationTextView = 0x7f0a0258;

    /**
     * loginCta and its four suffixed variants are separate constants with separate values, so each
     * view must be looked up by its own name.
     */
    public static final int loginCta = 0x7f0a025c;

    public static final int loginCtaFavouriteSearches = 0x7f0a025d;

    public static final int loginCtaInHome = 0x7f0a025e;

    public static final int loginCtaRecentSearches = 0x7f0a025f;

    public static final int loginCtaSection = 0x7f0a0260;

    public static final int mySearchesNotLoggedInContainer = 0x7f0a02bd;

    public static final int recentSearchesEmptyView = 0x7f0a0335;

    public static final int recentSearchesNotLoggedInContainer = 0x7f0a0336;

    public static final int registerCta = 0x7f0a0340;

    public static final int registerCtaFavouriteSearches = 0x7f0a0341;

    public static final int registerCtaRecentSearches = 0x7f0a0342;

    public static final int saveSearchLayout = 0x7f0a0367;

    public static final int searchCta = 0x7f0a037b;

    public static final int searchFiltersCard = 0x7f0a037d;

    public static final int searchSummary = 0x7f0a0380;

    public static final int searchTitle = 0x7f0a0381;

    public static final int searchesRecyclerView = 0x7f0a038d;

    public static final int seeAllCta = 0x7f0a0398;

    public static final int startSearchingCta = 0x7f0a03da;

    public static final int startSearchingCtaInFavouriteSearches = 0x7f0a03db;

    public static final int startSearchingCtaInRecentSearches = 0x7f0a03dc;

    public static final int watchlistFoldView = 0x7f0a048b;
}
