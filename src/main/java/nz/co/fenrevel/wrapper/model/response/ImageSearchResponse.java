/*
 * Holds a search string and a search API name in private fields.
 */
package nz.co.fenrevel.wrapper.model.response;

public class ImageSearchResponse {
	
	private String searchString;
	private String searchApi;
	
	public ImageSearchResponse() {
	}

}
