/*
 * Named stages of the search results tutorial, including UNKNOWN.
 */
package nz.co.fenrevel.jobs.data;

public enum SearchResultsTutorialState {
    UNKNOWN,
    INTRODUCTION,
    SUCCESS,
    DONE
}
