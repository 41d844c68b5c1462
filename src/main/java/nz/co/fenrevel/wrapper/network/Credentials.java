package nz.co.fenrevel.wrapper.network;

/**
 * The OAuth consumer key and secret of the app, and the member's token and secret when there are
 * any (null when not).
 */
public abstract class Credentials {
    public abstract String getConsumerKey();

    public abstract String getConsumerSecret();

    public String getToken() {
        return null;
    }

    public String getTokenSecret() {
        return null;
    }
}
