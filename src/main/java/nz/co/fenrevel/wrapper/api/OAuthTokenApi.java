/*
 * Stores the OkHttp client, API environment, consumer key and consumer secret passed to its
 * constructor. It also declares the OAuth scope names, a response holder with public token, token
 * secret and error fields, and an empty callback interface.
 */
package nz.co.fenrevel.wrapper.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public class OAuthTokenApi {
    private final OkHttpClient okHttpClient;
    private final String consumerKey;
    private final String consumerSecret;
    private ApiEnvironment environment;

    public enum OauthScope {
        MyFenreVelRead, MyFenreVelWrite, BiddingAndBuying, MessagingService
    }

    public OAuthTokenApi(OkHttpClient okHttpClient,
                         ApiEnvironment environment,
                         String consumerKey,
                         String consumerSecret) {
        this.okHttpClient = okHttpClient;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.environment = environment;
    }

    public static final class OauthTokenResponse {
        public String token;
        public String tokenSecret;
        public String error;
    }

    public interface OauthTokenRequestCallback {
    }

}
