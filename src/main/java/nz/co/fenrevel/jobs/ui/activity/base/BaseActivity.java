package nz.co.fenrevel.jobs.ui.activity.base;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.DaggerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's single-screen activities: the toolbar's up arrow goes back, and a subclass that
 * opts in is registered on the default EventBus while started.
 */
public abstract class BaseActivity<C extends DaggerComponent> extends DaggerActivity<C> {

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldReceiveEventBusEvents() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        if (shouldReceiveEventBusEvents()) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Read in both onStart and onStop, so it should return the same value each time.
     */
    protected abstract boolean shouldReceiveEventBusEvents();
}
