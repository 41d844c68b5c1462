package nz.co.fenrevel.jobs.feature.refine.selection.base;

import android.os.Bundle;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public abstract class BaseSelectionPresenter<V extends BaseSelectionPresenter.BaseSelectionView> extends MVPPresenter<V> {

	@State
	protected SearchParameter searchParameter;

	@State
	protected SearchInfo searchInfo;

	/**
	 * Starts empty so onSelectedItemsChanged can clear and refill it without a null check.
	 */
	@State
	protected ArrayList<BaseSelectableItem> selectedItems = new ArrayList<>();

	@Override
	public void onRestoreState(Bundle savedState) {
		super.onRestoreState(savedState);
		// Restores the @State fields only after the superclass has restored its own state.
		Icepick.restoreInstanceState(this, savedState);
	}

	@Override
	public void onSaveState(Bundle outState) {
		super.onSaveState(outState);
		Icepick.saveInstanceState(this, outState);
	}

	/**
	 * Copies the items into the existing list, so later changes to the caller's list do not reach
	 * this presenter. Passing this.selectedItems itself leaves it empty, since it is cleared
	 * before the copy.
	 */
	public void onSelectedItemsChanged(ArrayList<BaseSelectableItem> selectedItems) {
		this.selectedItems.clear();
		this.selectedItems.addAll(selectedItems);
	}

	/**
	 * Loads items for the selection view.
	 */
	public abstract void loadItems();

	/**
	 * Uses the searchInfo's filter and search parameter variables to modify this requested search parameter
	 *
	 * @param currentSearchInfo The params for this search
	 * @param searchInfo        The search info object to generate filters from
	 */
	public abstract void updateSearchInfo(SearchParameter currentSearchInfo, SearchInfo searchInfo);

	public interface BaseSelectionView extends MVPView {
		void showErrorDialog(Throwable e);

		void showLoading();

		void hideLoading();
	}

}
