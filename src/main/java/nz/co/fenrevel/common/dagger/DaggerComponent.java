package nz.co.fenrevel.common.dagger;

/**
 * Marker interface for your dagger components that provides a base type
 * for Dagger helper classes.
 */
public interface DaggerComponent {

}
