// Stand-in for Icepick (not served by Maven Central): marks a field that the class's
// hand-written "$$Icepick" injector saves and restores. value() names a custom Bundler.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
@SuppressWarnings("rawtypes")
public @interface State {
    Class<? extends Bundler> value() default Bundler.class;
}
