package nz.co.fenrevel.common.service;

import android.os.Bundle;

/**
 * A result code and the data of a token sharing answer ("token_details" holds the {@link TokenDetails}).
 */
public class TokenResult {

    private final int resultCode;

    private final Bundle bundle;

    public TokenResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.bundle = bundle;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
