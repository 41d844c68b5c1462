package nz.co.fenrevel.wrapper.model.response;

/**
 * Interface to enable generic handling of general search responses.
 */
public interface BaseSearchResponse {

}
