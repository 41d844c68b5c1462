/*
 * Holds a member's profile: the member record, first name, photo link, occupation, store, quote,
 * biography and favourite id. Parcelling goes through PaperParcelMemberResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.Store;

public class MemberResponse extends RootModel implements Parcelable {

    public static final Parcelable.Creator<MemberResponse> CREATOR = PaperParcelMemberResponse.CREATOR;

    /**
     * These fields are protected, so subclasses and this package set them directly. Only the
     * member, first name and photo have getters.
     */
    protected Member member;
    protected String firstName;
    protected String photo;
    protected String occupation;
    protected Store store;
    protected String quote;
    protected String biography;
    protected String favouriteId;

    public MemberResponse() {
    }

    public Member getMember() {
        return member;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * True only for a non-null photo whose value does not end with kiwi130.gif. For example,
     * ".../kiwi130.gif" gives false, ".../me.jpg" gives true, and null gives false.
     */
    public boolean hasPhoto() {
        return photo != null && !photo.endsWith("kiwi130.gif");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMemberResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
