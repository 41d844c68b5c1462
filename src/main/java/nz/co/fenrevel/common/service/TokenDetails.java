/*
 * Holds seven immutable values and carries them between processes as a Parcelable. The parcel
 * constructor reads fields in the order writeToParcel writes them, and CREATOR calls that
 * constructor. equals and hashCode use the same six fields and leave out the icon, so two details
 * that differ only in icon are equal and hash the same.
 */
package nz.co.fenrevel.common.service;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The signed-in member of a sibling app, with its OAuth 1 tokens and the app's name and icon.
 */
public class TokenDetails implements Parcelable {

    private final String memberName;
    private final String appName;
    private final Bitmap appIcon;
    private final String consumerKey;
    private final String consumerSecret;
    private final String token;
    private final String tokenSecret;

    public TokenDetails(String memberName, String appName, Bitmap appIcon, String consumerKey,
                        String consumerSecret, String token, String tokenSecret) {
        this.memberName = memberName;
        this.appName = appName;
        this.appIcon = appIcon;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.token = token;
        this.tokenSecret = tokenSecret;
    }

    /**
     * Reads must follow the write order, because swapping two string reads would silently put each
     * value in the wrong field.
     */
    protected TokenDetails(Parcel in) {
        memberName = in.readString();
        appName = in.readString();
        // The icon is a nested Parcelable read with Bitmap's class loader, and a null icon comes
        // back as null.
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        consumerKey = in.readString();
        consumerSecret = in.readString();
        token = in.readString();
        tokenSecret = in.readString();
    }

    public String getMemberName() {
        return memberName;
    }

    public String getAppName() {
        return appName;
    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    /**
     * Two details are the same member's when the names and tokens match (the icon is not compared).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenDetails)) return false;
        TokenDetails that = (TokenDetails) o;
        return Objects.equals(memberName, that.memberName) && Objects.equals(appName, that.appName)
                && Objects.equals(consumerKey, that.consumerKey) && Objects.equals(consumerSecret, that.consumerSecret)
                && Objects.equals(token, that.token) && Objects.equals(tokenSecret, that.tokenSecret);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(memberName, appName, consumerKey, consumerSecret, token, tokenSecret);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberName);
        dest.writeString(appName);
        dest.writeParcelable(appIcon, flags);
        dest.writeString(consumerKey);
        dest.writeString(consumerSecret);
        dest.writeString(token);
        dest.writeString(tokenSecret);
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported.
        return 0;
    }

    public static final Creator<TokenDetails> CREATOR = new Creator<TokenDetails>() {
        @Override
        public TokenDetails createFromParcel(Parcel in) {
            return new TokenDetails(in);
        }

        @Override
        public TokenDetails[] newArray(int size) {
            // Parcel uses this when it reads arrays of TokenDetails.
            return new TokenDetails[size];
        }
    };
}
