/*
 * Holds one sale as a mutable record of identifiers, dates, prices, shipping and payment flags,
 * feedback flags, buyer, dispute, tax subtotals and a status, each reached through an unchecked
 * getter and setter. Two nested enums, SaleStatus and SalesMethod, turn JSON integer codes into
 * constants through fromInt, which Jackson uses as the creator and which falls back to UNKNOWN for
 * codes it does not know. toString renders a fixed subset of fields, and parcelling in both
 * directions is delegated to PaperParcelSale.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Date;
import java.util.List;

import paperparcel.PaperParcel;

/**
 * Represents a sale.
 */
@PaperParcel
public class Sale implements Parcelable {

    /**
     * Each constant carries an integer code plus two strings, and only the integer code takes part
     * in the lookup in fromInt.
     */
    public enum SaleStatus {
        UNKNOWN(-1, "", ""),
        NONE(0, "None", "None"),
        EMAIL_SENT(10, "EmailSent", "Email sent"),
        PAYMENT_RECEIVED(20, "PaymentReceived", "Payment received"),

        GOODS_SHIPPED(30, "GoodsShipped", "Goods shipped"),

        SALE_COMPLETED(40, "SaleCompleted", "Sale completed");

        private final Integer intValue;
        private final String stringValue;
        private final String displayText;

        SaleStatus(Integer intValue, String stringValue, String displayText) {
            this.intValue = intValue;
            this.stringValue = stringValue;
            this.displayText = displayText;
        }

        /**
         * Boxes index to Integer and compares with equals, which compares numeric values, so 20
         * gives PAYMENT_RECEIVED and 40 gives SALE_COMPLETED. A code between the steps, such as
         * 15, gives UNKNOWN. So does -1, because it matches UNKNOWN's own code in the loop.
         */
        @JsonCreator
        public static SaleStatus fromInt(int index) {
            for (SaleStatus status : SaleStatus.values()) {
                if (status.intValue.equals(index)) {
                    return status;
                }
            }
            // Reached only when no constant's code matches, so fromInt never returns null.
            return UNKNOWN;
        }
    }

    public enum SalesMethod {
        UNKNOWN(-1), AUCTION(0), BUY_NOW(1), OFFER(2);

        private final int intValue;

        SalesMethod(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Maps 0, 1 and 2 to AUCTION, BUY_NOW and OFFER by scanning values(). Any other code, such
         * as 5, returns UNKNOWN rather than throwing, so an unfamiliar JSON code still yields a
         * non-null method.
         */
        @JsonCreator
        public static SalesMethod fromInt(int index) {
            for (SalesMethod sales : SalesMethod.values()) {
                if (sales.intValue == index) {
                    return sales;
                }
            }
            return UNKNOWN;
        }
    }

    private String purchaseId;

    private String messageFromBuyer;

    private String referenceNumber;

    private String selectedShipping;

    private String paymentInstructions;

    /**
     * Date fields are stored and returned as the very instance the setter received, so mutating a
     * Date obtained from a getter changes this sale.
     */
    private Date paymentDate;

    /// TODO: Possible this is a number?
    private String fenreVelShippingMessage;

    private Date soldDate;

    private Date creditCardPaymentDate;

    /**
     * Kept as the raw integer code. This class maps it to no enum, so callers compare numbers
     * directly.
     */
    private int shippingType;

    private double shippingPrice;

    private int quantitySold;

    /**
     * Each price is set on its own, and no method here computes the subtotal or totals from price
     * and quantity. A caller that changes one value must update the related ones itself.
     */
    private double price;

    private double subtotalPrice;

    private double totalShippingPrice;

    private double totalSalePrice;

    /**
     * Both feedback flags default to false and are read through hasSellerPlacedFeedback() and
     * hasBuyerPlacedFeedback() rather than through get- or is-prefixed getters.
     */
    private boolean hasSellerPlacedFeedback;

    private boolean hasBuyerPlacedFeedback;

    /**
     * Reads 0 when no booking id was set, since this class keeps no separate not-set marker.
     */
    private int fenreVelShippingBookingId;

    private String paymentMethodUsed;

    /**
     * Read through deliveryDetailsSent(), a getter with no is or get prefix, and false until set.
     */
    private boolean deliveryDetailsSent;

    private boolean isFenreVelShippingAvailable;

    private int orderId;

    private boolean hasPaidByCreditCard;

    private DeliveryAddress deliveryAddress;

    /**
     * Starts as NONE rather than null, so a sale created with the default constructor and never
     * given a status reports NONE. setStatus(null) can still make getStatus return null.
     */
    private SaleStatus status = SaleStatus.NONE;

    private PaymentDetails paymentDetails;

    private BuyerDispute buyerDispute;

    private boolean isDeferredPaymentAvailable;

    private String deferredPaymentId;

    /**
     * Stored and returned as the same list object, so edits made through the getter change this
     * sale. Null when never set.
     */
    private List<TaxSubTotal> taxSubTotals;

    /**
     * Null until set. UNKNOWN comes only from SalesMethod.fromInt, not from this field's default.
     */
    private SalesMethod method;

    private Member buyer;

    private PingPaymentDetails pingPaymentDetails;

    /**
     * Read by isPaymentPending and written by setPaymentPending. In this class it is independent
     * of hasPaymentBeenReceived, the dates and paymentDetails, and none of them updates it.
     */
    private boolean isPaymentPending;

    private boolean hasPaymentBeenReceived;

    public PingPaymentDetails getPingPaymentDetails() {
        return pingPaymentDetails;
    }

    public boolean hasPaymentBeenReceived() {
        return this.hasPaymentBeenReceived;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public Date getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(Date soldDate) {
        this.soldDate = soldDate;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public String getSelectedShipping() {
        return selectedShipping;
    }

    public void setSelectedShipping(String selectedShipping) {
        this.selectedShipping = selectedShipping;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public int getQuantitySold() {
        return quantitySold;
    }

    public void setQuantitySold(int quantitySold) {
        this.quantitySold = quantitySold;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSubtotalPrice() {
        return subtotalPrice;
    }

    public void setSubtotalPrice(double subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public double getTotalShippingPrice() {
        return totalShippingPrice;
    }

    public void setTotalShippingPrice(double totalShippingPrice) {
        this.totalShippingPrice = totalShippingPrice;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(double totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public boolean hasSellerPlacedFeedback() {
        return hasSellerPlacedFeedback;
    }

    public void setHasSellerPlacedFeedback(boolean hasSellerPlacedFeedback) {
        this.hasSellerPlacedFeedback = hasSellerPlacedFeedback;
    }

    public boolean hasBuyerPlacedFeedback() {
        return hasBuyerPlacedFeedback;
    }

    public void setHasBuyerPlacedFeedback(boolean hasBuyerPlacedFeedback) {
        this.hasBuyerPlacedFeedback = hasBuyerPlacedFeedback;
    }

    public boolean deliveryDetailsSent() {
        return deliveryDetailsSent;
    }

    public void setDeliveryDetailsSent(boolean deliveryDetailsSent) {
        this.deliveryDetailsSent = deliveryDetailsSent;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getMessageFromBuyer() {
        return messageFromBuyer;
    }

    public void setMessageFromBuyer(String messageFromBuyer) {
        this.messageFromBuyer = messageFromBuyer;
    }

    public String getPaymentInstructions() {
        return paymentInstructions;
    }

    public void setPaymentInstructions(String paymentInstructions) {
        this.paymentInstructions = paymentInstructions;
    }

    public boolean hasPaidByCreditCard() {
        return hasPaidByCreditCard;
    }

    public void setHasPaidByCreditCard(boolean hasPaidByCreditCard) {
        this.hasPaidByCreditCard = hasPaidByCreditCard;
    }

    public boolean isPaymentPending() {
        return isPaymentPending;
    }

    public void setPaymentPending(boolean isPaymentPending) {
        this.isPaymentPending = isPaymentPending;
    }

    public Date getCreditCardPaymentDate() {
        return creditCardPaymentDate;
    }

    public void setCreditCardPaymentDate(Date creditCardPaymentDate) {
        this.creditCardPaymentDate = creditCardPaymentDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public SalesMethod getMethod() {
        return method;
    }

    public void setMethod(SalesMethod method) {
        this.method = method;
    }

    public Member getBuyer() {
        return buyer;
    }

    public void setBuyer(Member buyer) {
        this.buyer = buyer;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setFenreVelShippingAvailable(boolean isFenreVelShippingAvailable) {
        this.isFenreVelShippingAvailable = isFenreVelShippingAvailable;
    }

    public void setPingPaymentDetails(PingPaymentDetails pingPaymentDetails) {
        this.pingPaymentDetails = pingPaymentDetails;
    }

    public void setHasPaymentBeenReceived(boolean hasPaymentBeenReceived) {
        this.hasPaymentBeenReceived = hasPaymentBeenReceived;
    }

    public SaleStatus getStatus() {
        return status;
    }

    public void setStatus(SaleStatus status) {
        this.status = status;
    }

    public boolean isFenreVelShippingAvailable() {
        return isFenreVelShippingAvailable;
    }

    public int getFenreVelShippingBookingId() {
        return fenreVelShippingBookingId;
    }

    public void setFenreVelShippingBookingId(int fenreVelShippingBookingId) {
        this.fenreVelShippingBookingId = fenreVelShippingBookingId;
    }

    public String getFenreVelShippingMessage() {
        return fenreVelShippingMessage;
    }

    public void setFenreVelShippingMessage(String fenreVelShippingMessage) {
        this.fenreVelShippingMessage = fenreVelShippingMessage;
    }

    public String getPaymentMethodUsed() {
        return paymentMethodUsed;
    }

    public void setPaymentMethodUsed(String paymentMethodUsed) {
        this.paymentMethodUsed = paymentMethodUsed;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public BuyerDispute getBuyerDispute() {
        return buyerDispute;
    }

    public void setBuyerDispute(BuyerDispute buyerDispute) {
        this.buyerDispute = buyerDispute;
    }

    public boolean isDeferredPaymentAvailable() {
        return isDeferredPaymentAvailable;
    }

    public void setIsDeferredPaymentAvailable(boolean isDeferredPaymentAvailable) {
        this.isDeferredPaymentAvailable = isDeferredPaymentAvailable;
    }

    public String getDeferredPaymentId() {
        return deferredPaymentId;
    }

    public void setDeferredPaymentId(final String deferredPaymentId) {
        this.deferredPaymentId = deferredPaymentId;
    }

    public List<TaxSubTotal> getTaxSubTotals() {
        return taxSubTotals;
    }

    public void setTaxSubTotals(List<TaxSubTotal> taxSubTotals) {
        this.taxSubTotals = taxSubTotals;
    }

    @Override
    public String toString() {
        // Builds name='value' pairs joined by ", " in a fixed order. Values pass through the
        // getters, so null references print as null, dates use Date.toString and nested objects
        // use their own toString. paymentDate, shippingPrice, orderId, paymentDetails,
        // taxSubTotals, pingPaymentDetails and hasPaymentBeenReceived are not printed.
        String str = "purchaseId='" + getPurchaseId() + "', ";
        str += "referenceNumber='" + getReferenceNumber() + "', ";
        str += "soldDate='" + getSoldDate() + "', ";
        str += "shippingType='" + getShippingType() + "', ";
        str += "selectedShipping='" + getSelectedShipping() + "', ";
        str += "quantitySold='" + getQuantitySold() + "', ";
        str += "price='" + getPrice() + "', ";
        str += "subTotalPrice='" + getSubtotalPrice() + "', ";
        str += "totalShippingPrice='" + getTotalShippingPrice() + "', ";
        str += "totalSalePrice='" + getTotalSalePrice() + "', ";
        str += "hasSellerPlacedFeedback='" + hasSellerPlacedFeedback() + "', ";
        str += "hasBuyerPlacedFeedback='" + hasBuyerPlacedFeedback() + "', ";
        str += "deliveryDetailsSent='" + deliveryDetailsSent() + "', ";
        str += "deliveryAddress='" + getDeliveryAddress() + "', ";
        str += "messageFromBuyer='" + getMessageFromBuyer() + "', ";
        str += "paymentInstructions='" + getPaymentInstructions() + "', ";
        str += "hasPaidByCreditCard='" + hasPaidByCreditCard() + "', ";
        str += "isPaymentPending='" + isPaymentPending() + "', ";
        str += "creditCardPaymentDate='" + getCreditCardPaymentDate() + "', ";
        str += "method='" + getMethod() + "', ";
        str += "buyer='" + getBuyer() + "', ";
        str += "status='" + getStatus() + "', ";
        str += "isFenreVelShippingAvailable='" + isFenreVelShippingAvailable() + "', ";
        str += "fenreVelShippingBookingId='" + getFenreVelShippingBookingId() + "', ";
        str += "fenreVelShippingMessage='" + getFenreVelShippingMessage() + "', ";
        str += "paymentMethodUsed='" + getPaymentMethodUsed() + "', ";
        str += "buyerDispute='" + getBuyerDispute() + "', ";
        str += "isDeferredPaymentAvailable='" + isDeferredPaymentAvailable() + "', ";
        // The final pair ends with just its closing quote, so the result has no trailing
        // separator.
        str += "deferredPaymentId='" + getDeferredPaymentId() + "'";

        return str;
    }

    /**
     * Unparcelling is handed to PaperParcelSale, the same helper that writeToParcel calls.
     */
    public static final Parcelable.Creator<Sale> CREATOR = PaperParcelSale.CREATOR;

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PaperParcelSale.writeToParcel(this, parcel, flags);
    }
}
