/*
 * Fragment base that forwards attach and destroy events to a DaggerFragmentDelegate and reads the
 * typed component back from it. The delegate's destroy step is skipped while the host activity is
 * being recreated for a configuration change.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

@Instrumented
public abstract class DaggerFragment<C extends DaggerComponent> extends Fragment implements
        DaggerCallback<C>, TraceFieldInterface {

    private final DaggerFragmentDelegate<C> daggerFragmentDelegate;

    public DaggerFragment() {
        // Built in the constructor, so the delegate exists before onAttach can call it.
        // getSimpleName gives the concrete subclass name, not DaggerFragment.
        daggerFragmentDelegate = new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        daggerFragmentDelegate.onAttach(context);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        // The delegate is torn down only when the activity is not changing configurations, for
        // example when it is finishing.
        if (!activity.isChangingConfigurations()) {
            daggerFragmentDelegate.onDestroy(activity);
        }
        super.onDestroy();
    }

    public C getComponent() {
        // Returns whatever the delegate holds for this fragment's component type C.
        return daggerFragmentDelegate.getComponent();
    }

    @Override
    public void _nr_setTrace(Trace trace) {}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
