/*
 * Drives a category picker screen. It seeds the selection from a search parameter's options,
 * fetches the category tree once through CategoriesManager, keeps it both as given and flattened
 * by id, and passes both maps to the view. updateSearchInfo and loadItems call methods on
 * getView() straight away, so a view must be attached before either runs. Fetch results are
 * delivered on the Android main thread, and onDestroy disposes a fetch still in flight so its
 * callbacks stop.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.category;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.jobs.data.category.Category;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

import timber.log.Timber;

public class CategorySelectionPresenter
    extends BaseSelectionPresenter<CategorySelectionPresenter.CategorySelectionView> {

  private CategoriesManager categoriesManager;
  private Disposable subscription;

  /**
   * Top-level map as the manager returned it. It is set together with flatCategories, so both
   * being non-null means a fetch has already succeeded.
   */
  private HashMap<String, Category> categories;
  /**
   * Every category in the tree, nested children included, keyed by id.
   */
  private HashMap<String, Category> flatCategories;

  public CategorySelectionPresenter(CategoriesManager categoriesManager) {
    this.categoriesManager = categoriesManager;
  }

  @Override public void onDestroy() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  @Override public void updateSearchInfo(SearchParameter searchParameter, SearchInfo searchInfo) {
    this.searchParameter = searchParameter;
    this.searchInfo = searchInfo;
    List<AttributeOption> attributeOptions = searchParameter.getOptions();
    // With no options there is nothing to seed, and the back control is not toggled either.
    if (attributeOptions == null) {
      return;
    }

    for (AttributeOption attribute : attributeOptions) {
      Category category = new Category(attribute.getValue(), attribute.getDisplay());
      // contains relies on Category equality, so calling this again with the same options does not
      // add an entry twice.
      if (!selectedItems.contains(category)) { selectedItems.add(category); }
    }

    getView().toggleBackCta();
  }

  @Override public void loadItems() {
    // Served from the cache: no loading indicator and no second fetch.
    if (categories != null && flatCategories != null) {
      getView().updateCategories(flatCategories, categories);
      return;
    }

    getView().showLoading();
    subscription = categoriesManager.retrieveCategories()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            responseHashMap -> {
              // The view may have detached by the time the response reaches the main thread.
              if (getView() == null) {
                return;
              }
              // A null map hides the spinner but caches nothing, so the next loadItems fetches
              // again.
              if (responseHashMap == null) {
                getView().hideLoading();
                return;
              }
              categories = responseHashMap;
              flatCategories = flattenCategoriesMap(responseHashMap);
              getView().updateCategories(flatCategories, categories);
            },
            error -> {
              Timber.w(error, "Error retrieving categories");
              if (getView() == null) {
                return;
              }
              getView().showErrorDialog(error);
            },
            () -> Timber.i("Categories retrieved successfully")
        );
  }

  /**
   * Walks the tree breadth-first, using the list as a queue. Each category taken from the front is
   * stored by id, and its children are appended to the back. For example, roots A and B, where A
   * has a child A1, give the keys A, B, A1. If an id repeats, the category visited last is kept.
   */
  private HashMap<String, Category> flattenCategoriesMap(HashMap<String, Category> categoriesHashMap) {
    HashMap<String, Category> result = new HashMap<>();
    List<Category> categories = new ArrayList<>(categoriesHashMap.values());
    while (!categories.isEmpty()) {
      Category category = categories.get(0);
      categories.remove(category);
      result.put(category.getId(), category);
      if (category.hasChildren()) {
        for (Category childCategory : category.getChildSelectableItems()) {
          categories.add(childCategory);
        }
      }
    }
    return result;
  }

  public interface CategorySelectionView extends BaseSelectionPresenter.BaseSelectionView {
    void updateCategories(HashMap<String, Category> flatMap, Map<String, Category> categories);
    void toggleBackCta();
  }
}
