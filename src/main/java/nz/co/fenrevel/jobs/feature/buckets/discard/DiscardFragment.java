/*
 * Fragment showing the discarded listings bucket: it builds a DiscardAdapter, gets its
 * DiscardPresenter injected through a DiscardComponent taken from the activity, and gives the base
 * bucket screen its discard-specific empty states, layout and analytics name. The fragment is
 * itself the view the presenter talks to, returned from both getDiscardView and getMVPView.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard;

import android.os.Bundle;

import javax.inject.Inject;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsFragment;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardComponent;

public class DiscardFragment extends BaseBucketsFragment
        implements DiscardPresenter.DiscardView {

    @Inject
    DiscardPresenter presenter;

    public DiscardPresenter.DiscardView getDiscardView() {
        return this;
    }

    public static DiscardFragment newInstance() {
        final Bundle args = new Bundle();

        final DiscardFragment fragment = new DiscardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MVPView getMVPView() {
        return getDiscardView();
    }

    @Override
    public void inject(final DaggerComponent daggerComponent) {
        // The cast assumes the base class passes in the component built by createComponent; any
        // other component type throws ClassCastException.
        inject((DiscardComponent) daggerComponent);
    }

    @Override
    protected DiscardAdapter createAdapter() {
        // The fragment itself is the adapter listener, so item events come back into the base
        // bucket fragment.
        return new DiscardAdapter(getContext(), this);
    }

    @Override
    protected void onDiscardListing(final int position) {
        // Every call throws, so the base fragment must never route a discard action to this
        // screen.
        throw new UnsupportedOperationException("No discarding from within DiscardFragment");
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "discard";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discard;
    }

    /* Empty state */

    @Override
    public void showEmptyState() {
        // Unlike the login state, the second action label is null here, so only the
        // start-searching label is given.
        super.showEmptyState(
                R.drawable.ic_empty_state_discard,
                R.string.no_results_discard_title,
                R.string.no_results_discard_description,
                getString(R.string.start_searching),
                null);
    }

    @Override
    public void showNoConnectionEmptyState() {
        // The presenter is passed so the base no-connection state can act on it.
        super.showNoConnectionEmptyState(presenter);
    }

    @Override
    public void showLoginEmptyState() {
        super.showLoginEmptyState(
                R.drawable.ic_empty_state_discard,
                R.string.no_results_login_discard_title,
                R.string.no_results_login_discard_description,
                getString(R.string.log_in),
                getString(R.string.register));
    }

    /* Dagger 2 */

    @Override
    public DiscardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public DiscardComponent createComponent() {
        return DaggerUtil.getDiscardComponent(getActivity());
    }

    public void inject(final DiscardComponent component) {
        // A null component leaves presenter unset rather than failing here.
        if (component != null) {
            component.inject(this);
        }
    }

}
