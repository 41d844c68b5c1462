/*
 * Screen that shows the member layout. start opens it with an explicit intent, onCreate inflates
 * activity_member, and the two dependency hooks supply the application-wide component and inject
 * this activity through it.
 */
package nz.co.fenrevel.jobs.feature.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;

public class MemberActivity extends BaseActivity<ApplicationComponent> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
    }

    @Override
    public ApplicationComponent createComponent() {
        return DaggerUtil.getApplicationComponent(this);
    }

    @Override
    public void inject(ApplicationComponent component) {
        // A null component skips injection rather than throwing a NullPointerException.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        // Returning false opts this screen out of event-bus delivery.
        return false;
    }
}
