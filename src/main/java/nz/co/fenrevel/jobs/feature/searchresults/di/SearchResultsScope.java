package nz.co.fenrevel.jobs.feature.searchresults.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of one search results screen: its presenter and delegates live as long as its component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchResultsScope {
}
