/*
 * Holds only the new quantity for a shopping cart item.
 */
package nz.co.fenrevel.wrapper.model.request;

public class ShoppingCartItemRequest {

  private int quantity;
}
