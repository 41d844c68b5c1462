/*
 * Dialog fragment base that hands its injection lifecycle to a DaggerFragmentDelegate: the attach
 * context goes to the delegate, and the delegate's destroy step runs only when the host activity
 * is not being recreated.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

@Instrumented
public abstract class DaggerDialogFragment<C extends DaggerComponent> extends DialogFragment implements
        DaggerCallback<C>, TraceFieldInterface {

    private final DaggerFragmentDelegate<C> daggerFragmentDelegate;

    public DaggerDialogFragment() {
        // The delegate receives the runtime subclass's simple name, and this instance for both
        // remaining arguments, since this class is the DaggerCallback too.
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
        // During a configuration change such as rotation, the delegate's destroy step is skipped;
        // super.onDestroy runs in either case.
        if (!activity.isChangingConfigurations()) {
            daggerFragmentDelegate.onDestroy(activity);
        }
        super.onDestroy();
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
