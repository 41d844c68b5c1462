package nz.co.fenrevel.common.activity;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.DaggerActivity;

/**
 * A {@link DaggerActivity} whose layout carries its own toolbar (the subclass sets it as the action
 * bar).
 */
public abstract class ToolbarDaggerActivity<C extends DaggerComponent> extends DaggerActivity<C> {
}
