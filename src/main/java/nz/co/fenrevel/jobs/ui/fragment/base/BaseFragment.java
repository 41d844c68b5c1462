/*
 * Base class for the app's MVP fragments. When a subclass opts in through
 * shouldReceiveEventBusEvents, it registers the fragment with the default EventBus from start to
 * stop. It also gives subclasses the analytics logger and network error manager from the
 * application's component.
 */
package nz.co.fenrevel.jobs.ui.fragment.base;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPPresenterFragment;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.FenreVelApplication;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> extends MVPPresenterFragment<P, V, C> {

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered check stops the same fragment from being registered twice, which
        // EventBus rejects with an exception.
        if (shouldReceiveEventBusEvents() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onStop() {
        // The flag is read again here, so it must give the same answer as in onStart for
        // registration and unregistration to pair up.
        if (shouldReceiveEventBusEvents()) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    /**
     * Both getters cast the application context to FenreVelApplication, so the fragment must be
     * attached to a context when they are called.
     */
    protected AnalyticsLogger getAnalyticsLogger() {
        return ((FenreVelApplication) getContext().getApplicationContext()).getComponent().getAnalyticsLogger();
    }

    protected NetworkErrorManager getNetworkErrorManager() {
        return ((FenreVelApplication) getContext().getApplicationContext()).getComponent().getNetworkErrorManager();
    }

    protected abstract boolean shouldReceiveEventBusEvents();

}
