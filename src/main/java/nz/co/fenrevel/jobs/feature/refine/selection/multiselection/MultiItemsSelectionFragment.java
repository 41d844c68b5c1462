/*
 * Shows one level of a drill-down selection list: it reads its items and options from its
 * arguments, passes them to a MultiItemsSelectionPresenter, and implements that presenter's view
 * interface by building the adapter, pushing a child-level fragment or toggling a row. The host
 * found in onAttach, the parent fragment or else the activity, supplies the title, the container
 * id and the current selection, and hears of each toggle. Setup runs onAttach, onCreate making the
 * presenter, onViewCreated sending the arguments, then onResume restoring checked rows from the
 * host.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.widget.DividerItemDecoration;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.model.MultiSelectionDialogParams;
import nz.co.fenrevel.jobs.ui.fragment.base.BaseFragment;

import timber.log.Timber;

public class MultiItemsSelectionFragment extends BaseFragment
        implements MultiItemsSelectionPresenter.MultiItemsSelectionView, CustomRecyclerAdapter.OnItemClickListener<RecyclerView.ViewHolder> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loadingView)
    View loadingView;

    protected LinearLayoutManager layoutManager;
    MultiItemsSelectionPresenter presenter;
    private MultiItemsSelectionAdapter adapter;
    private Callback callback;
    /**
     * Read from the arguments in onViewCreated before the presenter call, since
     * updateDisplayableItems hands them to the adapter it builds.
     */
    private int selectedSubItemsPluralsRes;
    private int allSubItemsSelectedStringRes;
    /**
     * Passed on to each child-level fragment, so every level of the drill-down shares it.
     */
    private boolean isAutoSelectionAllowed;

    @NonNull
    @Override
    public MultiItemsSelectionPresenter.MultiItemsSelectionView getMVPView() {
        return this;
    }

    @Override
    public void inject(@NonNull DaggerComponent daggerComponent) {
        inject((ApplicationComponent) daggerComponent);
    }

    /**
     * Packs the params into the arguments Bundle under the keys onViewCreated reads back; the item
     * map goes in as Serializable and is cast back to HashMap, the item list as Parcelable.
     */
    public static <T extends BaseSelectableItem> MultiItemsSelectionFragment newInstance(MultiSelectionDialogParams<T> multiSelectionDialogParams) {

        Bundle args = new Bundle();
        MultiItemsSelectionFragment fragment = new MultiItemsSelectionFragment();

        args.putSerializable("all_items", multiSelectionDialogParams.getFlatMapAllItems());
        args.putParcelableArrayList("items", multiSelectionDialogParams.getItems());
        args.putBoolean("disallow_multi_items_selection", multiSelectionDialogParams.getDisallowMultiItemsSelection());
        args.putInt("all_sub_items_selected_string_res", multiSelectionDialogParams.getAllItemsSelectedDescriptionRes());
        args.putInt("selected_sub_items_plurals_res", multiSelectionDialogParams.getSelectedItemsDescriptionRes());
        args.putString("sub_items_title", multiSelectionDialogParams.getSubItemsTitle());
        args.putBoolean("is_auto_selection_allowed", multiSelectionDialogParams.isAutoSelectionAllowed());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so it already exists while the base class's onCreate
        // runs.
        presenter = new MultiItemsSelectionPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_items_selection, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without an items argument the presenter is never called, so no adapter is created and
        // the loading view stays as laid out.
        if (arguments != null && arguments.containsKey("items")) {
            allSubItemsSelectedStringRes = arguments.getInt("all_sub_items_selected_string_res");
            selectedSubItemsPluralsRes = arguments.getInt("selected_sub_items_plurals_res");
            isAutoSelectionAllowed = arguments.getBoolean("is_auto_selection_allowed", false);

            callback.setTitle(arguments.getString("sub_items_title"));

            presenter.updateDisplayableItems(
                    (HashMap<String, BaseSelectableItem>) arguments.getSerializable("all_items"),
                    arguments.getParcelableArrayList("items"),
                    arguments.getBoolean("disallow_multi_items_selection", false),
                    isAutoSelectionAllowed
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the host's selection on every resume, for example when coming back from a child
        // level on the back stack, so rows show choices made deeper down.
        getPresenter().updateSelectedItemCheckedState(callback.getSelectedItems());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A nested fragment reports to its parent fragment and otherwise to the activity; a
            // host not implementing Callback gets its ClassCastException rethrown with a clearer
            // message.
            if (getParentFragment() != null) {
                callback = (Callback) getParentFragment();
            } else {
                callback = (Callback) getActivity();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(String.format("%s %s", getActivity().toString(),
                    " must implement MultiItemsSelectionFragment.Callback"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Negative positions, such as RecyclerView's NO_POSITION of -1, are logged and ignored
        // rather than passed to the presenter.
        if (position < 0) {
            Timber.w("Position in multi item selection fragment was negative");
            return;
        }
        getPresenter().displayChildrenOrToggleSelectionForItemAt(position);
    }

    /**
     * Builds a fresh adapter for the given items every time, registers this fragment for its row
     * clicks and sets up the list around it.
     */
    @Override
    public void updateDisplayableItems(Map<String, BaseSelectableItem> allItems, ArrayList<BaseSelectableItem> parentItems,
                                       boolean disallowMultiItemsSelection) {
        loadingView.setVisibility(View.GONE);
        MultiItemsSelectionAdapter adapter = new MultiItemsSelectionAdapter(getContext(), allItems, parentItems,
                allSubItemsSelectedStringRes, selectedSubItemsPluralsRes, disallowMultiItemsSelection);
        this.adapter = adapter;
        this.adapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.second_keyline), 0));
        // No item animator, so the full redraws after each toggle happen without change
        // animations.
        recyclerView.setItemAnimator(null);

        // Example: on a display 2000 pixels high the list gets a minimum height of 1800 pixels, 90
        // percent of the screen.
        DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();
        Double dialogHeight = displayMetrics.heightPixels * 0.9;
        recyclerView.setMinimumHeight(dialogHeight.intValue());
    }

    @Override
    public void updateSelectedItems(ArrayList<BaseSelectableItem> allSelectedItems) {
        adapter.updateSelectedItems(allSelectedItems);
    }

    /**
     * Empties the selection and then toggles row 0, so a reset leaves only the first row's item
     * selected; the host is not notified from here.
     */
    public void onReset() {
        adapter.updateSelectedItems(new ArrayList<>());
        adapter.toggleItemSelection(0);
    }

    /**
     * Opens the next level: the parent's shallowClone, labelled with the host's all-sub-items
     * format applied to the parent's display string, is inserted as row 0 of the children list in
     * place, and a new fragment for that list replaces the container content.
     */
    @Override
    public void displayChildItems(BaseSelectableItem allVersion, HashMap<String, BaseSelectableItem> allItems,
                                  ArrayList<BaseSelectableItem> children, boolean disallowMultiItemsSelection) {
        children.add(0, allVersion.shallowClone(getString(callback.getAllSubItemsStringRes(), allVersion.getDisplayString())));
        // The transaction goes through the parent fragment's child manager, so this path needs the
        // fragment to be nested in a parent fragment.
        FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right);

        MultiSelectionDialogParams params = new MultiSelectionDialogParams<>(allItems, children,
                allSubItemsSelectedStringRes, selectedSubItemsPluralsRes, allVersion.getDisplayString(), disallowMultiItemsSelection, isAutoSelectionAllowed);
        ft.replace(callback.getFragmentContainerResId(), MultiItemsSelectionFragment.newInstance(params));
        // Added to the back stack so back returns to this level, whose onResume then refreshes the
        // checked rows.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void toggleItemSelection(int itemSelectedIndex, boolean fromUserSelection) {
        adapter.toggleItemSelection(itemSelectedIndex);
        callback.onSelectedItemsChanged(adapter.getAllSelectedItems(), fromUserSelection);
    }

    @Override
    public MultiItemsSelectionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ApplicationComponent createComponent() {
        return DaggerUtil.getApplicationComponent(getActivity());
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        return false;
    }

    public void inject(ApplicationComponent applicationComponent) {
        if (applicationComponent != null) {
            applicationComponent.inject(this);
        }
    }

    /**
     * Host contract: supplies the label format for each level's first row, the container to swap
     * levels into and the selection to restore, and receives titles and every change.
     */
    public interface Callback {
        @StringRes
        int getAllSubItemsStringRes();

        void onSelectedItemsChanged(ArrayList<BaseSelectableItem> allSelectedItems, boolean fromUserSelection);

        ArrayList<BaseSelectableItem> getSelectedItems();

        void setTitle(String title);

        @IdRes
        int getFragmentContainerResId();
    }
}
