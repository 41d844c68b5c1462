package nz.co.fenrevel.jobs.ui.activity.base;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.DaggerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's secondary screens. While started, it is registered on the event bus unless
 * the subclass opts out; the toolbar's up arrow goes back. Its content view's @BindView fields are
 * bound when the content view is set.
 */
public abstract class BaseActivity<C extends DaggerComponent> extends DaggerActivity<C> {

    /**
     * A subclass that keeps this true must have at least one @Subscribe method.
     */
    protected boolean shouldReceiveEventBusEvents() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldReceiveEventBusEvents() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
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
}
