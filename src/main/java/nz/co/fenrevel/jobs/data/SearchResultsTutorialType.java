/*
 * Kinds of search results tutorial, with NONE as one option.
 */
package nz.co.fenrevel.jobs.data;

public enum SearchResultsTutorialType {
    NONE,
    SWIPE,
    PROFILE,
}
