package nz.co.fenrevel.common.registration.dependency;

import androidx.annotation.Nullable;

/**
 * Implement this interface to be notified of registration progress.
 */
public interface ProgressCallback {

    /***
     * Invoked when the registration screen with the provided index is displayed.
     *
     * @param screenIndex The index of the screen that was viewed.
     */
    void onPersonalRegistrationScreenViewed(final int screenIndex);

    /**
     * Invoked when a personal registration attempt has succeeded.
     */
    void onPersonalRegistrationSuccessful();

    /**
     * Has an empty default, so implementers override it only when they need the email and
     * encrypted password. Either may be null.
     */
    default void onRegistrationSuccessful(@Nullable final String email,
                                          @Nullable final String encryptedPassword) {}

}
