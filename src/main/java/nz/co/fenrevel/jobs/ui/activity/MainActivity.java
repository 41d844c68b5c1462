/*
 * The concrete main screen on top of BaseMainActivity. start() launches it from another activity,
 * optionally clearing the activities above it and passing extras along. onCreate requests window
 * features before the base setup runs. createComponent and inject supply the application component
 * and inject this activity into it.
 */
package nz.co.fenrevel.jobs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.ui.activity.base.BaseMainActivity;

public class MainActivity extends BaseMainActivity {

    public static void start(Activity fromActivityReference, Bundle bundle, boolean swipeLeft) {
        Intent intent = new Intent(fromActivityReference, MainActivity.class);
        if (swipeLeft) {
            // With swipeLeft set, FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
            // existing MainActivity in the task, bringing that instance forward instead of
            // stacking a new one on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (bundle != null) {
            // A null bundle is skipped, so no extras are added.
            intent.putExtras(bundle);
        }
        fromActivityReference.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if requestFeature is called after content has been added, so these three
        // calls must stay ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ApplicationComponent createComponent() {
        return DaggerUtil.getApplicationComponent(this);
    }

    @Override
    public void inject(ApplicationComponent applicationComponent) {
        // With a null component nothing is injected, and the @Inject fields stay null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
        }
    }
}
