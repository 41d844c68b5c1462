/*
 * A single ledger line held as mutable, all-boxed fields, so any value, including the amounts and
 * ids, can be absent. Parcelling goes through PaperParcelMemberLedgerItem via CREATOR and
 * writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

/**
 * One entry of a member's ledger.
 */
@PaperParcel
public class MemberLedgerItem implements Parcelable {
    public static final Creator<MemberLedgerItem> CREATOR = PaperParcelMemberLedgerItem.CREATOR;

    /**
     * The getter and setter pass the Date object itself, not a copy, so a caller that mutates the
     * returned Date changes this entry.
     */
    private Date date;
    private Integer type;
    private String description;
    /**
     * Credit, debit and balance are separate nullable Doubles. Nothing here derives balance from
     * the other two, so each holds exactly what was set.
     */
    private Double credit;
    private Double debit;
    private Double balance;
    private String referenceId;
    private String purchaseId;
    /**
     * Long rather than Integer, so ledger ids beyond the int range fit; unboxing a null one into a
     * long throws NullPointerException.
     */
    private Long ledgerId;

    public Date getDate() {
        return date;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public Integer getType() {
        return type;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public Double getCredit() {
        return credit;
    }
    public void setCredit(Double credit) {
        this.credit = credit;
    }
    public Double getDebit() {
        return debit;
    }
    public void setDebit(Double debit) {
        this.debit = debit;
    }
    public Double getBalance() {
        return balance;
    }
    public void setBalance(Double balance) {
        this.balance = balance;
    }
    public String getReferenceId() {
        return referenceId;
    }
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
    public String getPurchaseId() {
        return purchaseId;
    }
    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }
    public Long getLedgerId() {
        return ledgerId;
    }
    public void setLedgerId(Long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMemberLedgerItem.writeToParcel(this, dest, flags);
    }
}
