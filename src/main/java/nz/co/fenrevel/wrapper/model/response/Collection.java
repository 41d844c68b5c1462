/*
 * Abstract base for titled groups of items that Jackson builds polymorphically. The JSON property
 * LayoutType names the concrete type, and CollectionTypeIdResolver maps that value to a subclass.
 * The title and insertion index are fixed at construction.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nz.co.fenrevel.wrapper.model.SearchResultInterface;
import nz.co.fenrevel.wrapper.model.response.collections.CollectionTypeIdResolver;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "LayoutType", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CollectionTypeIdResolver.class)
public abstract class Collection<T extends CollectionItem> implements SearchResultInterface {

    private final String title;
    /**
     * Both fields are final with no setters, so subclasses must pass their values through this
     * constructor.
     */
    private final int insertionIndex;

    public Collection(String title, int insertionIndex) {
        this.title           = title;
        this.insertionIndex  = insertionIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getInsertionIndex() {
        return insertionIndex;
    }

    /**
     * SOURCE retention means the compiler drops this annotation, so it cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutType {

    }

}
