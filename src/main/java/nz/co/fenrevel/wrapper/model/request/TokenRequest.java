/*
 * Holds what a token call needs: an endpoint URL, a consumer key and secret, and an OkHttpClient.
 * The nested TokenResponse is a plain holder for the returned token, secret, error, user id and
 * nickname.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Base request for obtaining an access or request token.
 */
@Instrumented
public class TokenRequest {

	public static final class TokenResponse {
		public String token;
		public String tokenSecret;
		public String error;
		public String userId;
		public String nickname;
	}

	public static interface TokenRequestCallback {
	}

	private URL url;
	private String consumerKey;
	private String consumerSecret;
	private OkHttpClient okHttpClient;

}
