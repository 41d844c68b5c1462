/*
 * RxJava Function that, for each Boolean it receives, calls the presenter's doSearch lambda with
 * the captured observable and then returns that same observable.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SearchResultsPresenterDoSearchFunction implements Function {
  public final SearchResultsPresenter presenter;

  public final Observable observable;

  public SearchResultsPresenterDoSearchFunction(SearchResultsPresenter presenter,
      Observable observable) {
    this.presenter = presenter;
    this.observable = observable;
  }

  @Override
  public Object apply(Object object) {
    // The cast throws ClassCastException if a non-Boolean value arrives.
    presenter._lambda$doSearch$4$SearchResultsPresenter(observable, (Boolean) object);
    return observable;
  }
}
