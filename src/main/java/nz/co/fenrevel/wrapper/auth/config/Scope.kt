package nz.co.fenrevel.wrapper.auth.config

/**
 * Constant names can be renamed freely. The value strings must stay exactly as written, including
 * case.
 */
enum class Scope(val value: String) {
    // Do not modify
    // OpenID Connect / Login
    OpenID("openid"),
    Profile("profile"),
    Email("email"),

    // OAuth2.0
    OfflineAccess("offline_access"),

    // Messages
    MessagingService("MessagingService"),

    // My Fenrevel
    MyFenreVelRead("FenreVel.MyFenreVelRead"),
    MyFenreVelWrite("FenreVel.MyFenreVelWrite"),

    // Bidding and Buying
    BiddingAndBuying("FenreVel.BiddingAndBuying");
}
