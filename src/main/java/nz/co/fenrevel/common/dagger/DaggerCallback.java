package nz.co.fenrevel.common.dagger;

/**
 * Used to create and inject a scoped Dagger component.
 *
 * @param <C> The type of dagger component to create and utilise.
 */
public interface DaggerCallback<C extends DaggerComponent> {

    /**
     * Create an instance of a dagger component.
     *
     * @return A new component.
     */
    C createComponent();

    /**
     * Perform dependency injection using the component.
     *
     * @param component The component used to inject dependencies
     */
    void inject(C component);
}
