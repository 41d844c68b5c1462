/*
 * Exposes an application-wide DaggerComponent and builds subcomponents of a requested class type.
 */
package nz.co.fenrevel.common.dagger.application;

import nz.co.fenrevel.common.dagger.DaggerComponent;

public interface DaggerApplication {

    DaggerComponent getComponent();

    <T> T createSubComponent(Class<T> componentClass);
}
