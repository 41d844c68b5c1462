package nz.co.fenrevel.wrapper.api;

/**
 * Holds the FenreVelPrivateApi given to the constructor, and getApi returns that same instance.
 */
public class FenreVelPrivateMethods {

    private final FenreVelPrivateApi api;

    public FenreVelPrivateMethods(FenreVelPrivateApi api) {
        this.api = api;
    }

    public FenreVelPrivateApi getApi() {
        return api;
    }
}
