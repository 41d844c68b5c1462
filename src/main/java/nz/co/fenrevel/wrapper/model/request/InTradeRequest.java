/*
 * Holds an in-trade flag with a reason id and a free-text comment.
 */
package nz.co.fenrevel.wrapper.model.request;

public class InTradeRequest {
    private String comment;
    private boolean isInTrade;
    private int reasonId;
}
