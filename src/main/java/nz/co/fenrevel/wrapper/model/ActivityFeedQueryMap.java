/*
 * A HashMap of query parameter names to values. The nested Builder holds one new instance in a
 * package-visible field, and Filter pairs each constant with a capitalised string value.
 */
package nz.co.fenrevel.wrapper.model;

import java.util.HashMap;

public class ActivityFeedQueryMap extends HashMap<String, Object> {

    public static final class Builder {
        ActivityFeedQueryMap instance = new ActivityFeedQueryMap();

    }

    public enum Filter {
        ALL("All"),
        BROWSE("Browse"),
        TASK("Task");

        private String stringValue;

        Filter(String s) {
            stringValue = s;
        }

    }
}
