/*
 * Holds a dispute amount as a double, a text body and an integer reason id.
 */
package nz.co.fenrevel.wrapper.model.request;

public final class DisputeRequest {
    private double amount;
    private String body;
    private int disputeReasonId;
}
