/*
 * Abstract base giving subclasses a password field that is read here but has no setter.
 */
package nz.co.fenrevel.wrapper.model.request;

public abstract class BaseCreditCardRequest {
    private String password;

    public String getPassword() {
        return password;
    }
}
