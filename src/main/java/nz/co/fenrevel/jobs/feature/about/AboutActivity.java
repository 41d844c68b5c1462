/*
 * Hosts the about screen by inflating its layout, opts out of event bus delivery, and injects
 * itself from the application-wide component rather than a screen-specific one.
 */
package nz.co.fenrevel.jobs.feature.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;

public class AboutActivity extends BaseActivity<ApplicationComponent> {

    /**
     * Passes no extras, so opening the screen needs only a context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        // Returning false keeps this activity off the event bus, so it gets no subscriber
        // callbacks.
        return false;
    }


    @Override
    public ApplicationComponent createComponent() {
        return DaggerUtil.getApplicationComponent(this);
    }

    @Override
    public void inject(ApplicationComponent component) {
        // A null component is skipped, which leaves the injected fields unset.
        if (component != null) component.inject(this);
    }
}
