package nz.co.fenrevel.common.dagger.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

/**
 * An activity that creates its Dagger component once, keeps it (and any other object added through
 * {@link NonConfigurationObjectProvider}) across configuration changes, and injects itself before
 * super.onCreate so that restored fragments find their dependencies.
 */
public abstract class DaggerActivity<C extends DaggerComponent> extends AppCompatActivity implements
        DaggerCallback<C>, NonConfigurationObjectProvider {

    private static final String KEY_COMPONENT = DaggerActivity.class.getName() + ".component";

    private Map<String, Object> nonConfigurationObjects;

    private C component;

    @SuppressWarnings("unchecked")
    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Object retained = getLastCustomNonConfigurationInstance();
        nonConfigurationObjects = retained instanceof Map ? (Map<String, Object>) retained : new HashMap<>();
        component = (C) nonConfigurationObjects.get(KEY_COMPONENT);
        if (component == null) {
            component = createComponent();
            nonConfigurationObjects.put(KEY_COMPONENT, component);
        }
        inject(component);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return nonConfigurationObjects;
    }

    /**
     * The component made by {@link #createComponent()}, kept across configuration changes.
     */
    public C getComponent() {
        return component;
    }

    @Override
    public void addNonConfigurationObject(String key, Object instance) {
        nonConfigurationObjects.put(key, instance);
    }

    @Override
    public Object getNonConfigurationObject(String key) {
        return nonConfigurationObjects == null ? null : nonConfigurationObjects.get(key);
    }

    @Override
    public Object removeNonConfigurationObject(String key) {
        return nonConfigurationObjects == null ? null : nonConfigurationObjects.remove(key);
    }
}
