/*
 * Holds the purchase id and amount for refunding a transaction.
 */
package nz.co.fenrevel.wrapper.model.request;

public class RefundTransactionRequest {

  private String purchaseId;
  private double amount;
}
