/*
 * Adds a listing to the shopping cart with a quantity.
 */
package nz.co.fenrevel.wrapper.model.request;

public class ShoppingCartItemAddRequest {

  private String listingId;
  private int quantity;
}
