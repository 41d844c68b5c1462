package nz.co.fenrevel.common.fragment;

import nz.co.fenrevel.common.service.TokenResult;

/**
 * Receives the outcome of asking a sibling app for its signed-in member's tokens.
 */
public interface TokenSharingResultListener {

    void onTokenSharingSuccess(TokenResult tokenResult);

    void onTokenSharingNotLoggedIn();

    void onTokenSharingError(String errorDescription);
}
