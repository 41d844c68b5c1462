/*
 * Holds shipping details text and a float shipping price for a cart item.
 */
package nz.co.fenrevel.wrapper.model.request;

public class ShoppingCartItemShippingRequest {

  private String shippingDetails;
  private float shippingPrice;
}
