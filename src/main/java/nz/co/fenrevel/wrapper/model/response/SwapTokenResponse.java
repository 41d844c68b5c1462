/*
 * Carries the member id, nickname, token, token secret, success flag and description returned when
 * a shared login is swapped, in addition to whatever RootModel holds. Reading from and writing to
 * a Parcel both go through the generated PaperParcelSwapTokenResponse, which fixes the order of
 * all these fields on both sides.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.RootModel;

import paperparcel.PaperParcel;

/**
 * The result of swapping a shared login for this app's token: the member and the new token.
 */
@PaperParcel
public class SwapTokenResponse extends RootModel implements Parcelable {
    /**
     * Declared here rather than inherited, so unparcelling produces a SwapTokenResponse with every
     * field listed below.
     */
    public static final Creator<SwapTokenResponse> CREATOR = PaperParcelSwapTokenResponse.CREATOR;

    private String memberId;
    private String nickname;
    private String token;
    private String tokenSecret;
    private boolean success;
    private String description;

    public String getMemberId() {
        return memberId;
    }
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getTokenSecret() {
        return tokenSecret;
    }
    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSwapTokenResponse.writeToParcel(this, dest, flags);
    }
}
