/*
 * Abstract parcelable description of a listing attribute. Jackson writes the concrete subclass
 * name under "@class", so stored JSON comes back as the right subclass. That subclass supplies the
 * search parameter, display text and query map.
 */
package nz.co.fenrevel.jobs.data;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * Keeps various information about listing attribute for query and display
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CLASS,
        include = JsonTypeInfo.As.PROPERTY,
        property = "@class"
)
public abstract class AttributeInfo implements Parcelable {
    public abstract String getSearchParameterName();

    public abstract SearchParameter getSearchParameter();

    public abstract String getDisplayString(String value);

    public abstract HashMap<String, String> toQueryMap();
}
