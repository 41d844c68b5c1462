/*
 * One page of ledger entries together with paging totals, held in mutable boxed fields and
 * parcelled through PaperParcelMemberLedger.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * A page of a member's ledger.
 */
@PaperParcel
public class MemberLedger implements Parcelable {
    public static final Creator<MemberLedger> CREATOR = PaperParcelMemberLedger.CREATOR;

    /**
     * Boxed Integers let an unset count or page stay null rather than 0; assigning a getter result
     * to an int throws NullPointerException while the value is null.
     */
    private Integer totalCount;
    private Integer page;
    private Integer pageSize;
    /**
     * The getter returns this same list, so edits made through it change the ledger.
     */
    private List<MemberLedgerItem> list;

    public Integer getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
    public Integer getPage() {
        return page;
    }
    public void setPage(Integer page) {
        this.page = page;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    public List<MemberLedgerItem> getList() {
        return list;
    }
    public void setList(List<MemberLedgerItem> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the parcelled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMemberLedger.writeToParcel(this, dest, flags);
    }
}
