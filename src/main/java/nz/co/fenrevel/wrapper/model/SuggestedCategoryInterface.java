package nz.co.fenrevel.wrapper.model;

/**
 * Represents categories which are suggested for a listing. This interface is
 * implemented by {@link SuggestedCategory}.
 */
public interface SuggestedCategoryInterface {

}
