/*
 * A fragment holds one delegate, calls onAttach on each attach and calls onDestroy to release the
 * component. onAttach first looks for a component under the key in the host activity. It creates
 * one through the callback only if none is found, stores it back, and injects on every call.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider;

/**
 * Creates and injects a fragment's Dagger component. When the host activity is a
 * {@link NonConfigurationObjectProvider}, the component is kept there under the key, so it survives
 * configuration changes; {@link #onDestroy(Activity)} releases it.
 */
public class DaggerFragmentDelegate<C extends DaggerComponent> {

    private final String key;

    private final DaggerCallback<C> callback;

    private final Fragment fragment;

    private C component;

    public DaggerFragmentDelegate(String key, DaggerCallback<C> callback, Fragment fragment) {
        this.key = key;
        this.callback = callback;
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        // A component already held by this delegate is reused without asking the activity again.
        if (component == null) {
            Activity activity = fragment.getActivity();
            NonConfigurationObjectProvider provider = activity instanceof NonConfigurationObjectProvider
                    ? (NonConfigurationObjectProvider) activity : null;
            if (provider != null) {
                component = (C) provider.getNonConfigurationObject(key);
            }
            if (component == null) {
                component = callback.createComponent();
                if (provider != null) {
                    provider.addNonConfigurationObject(key, component);
                }
            }
        }
        // Injection runs on every attach, even when the component was reused.
        callback.inject(component);
    }

    public void onDestroy(Activity activity) {
        if (activity instanceof NonConfigurationObjectProvider) {
            ((NonConfigurationObjectProvider) activity).removeNonConfigurationObject(key);
        }
        // Clearing the field makes the next onAttach look up or build a new component.
        component = null;
    }

    public C getComponent() {
        return component;
    }
}
