/*
 * Wraps one integer apply-flag status set at construction; ApplyFlagStatus is a source-retention
 * annotation, kept only in source.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MarkJobAsAppliedRequest {
    private int applyFlagStatus;

    public MarkJobAsAppliedRequest(int status){
        this.applyFlagStatus = status;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApplyFlagStatus {
    }
}
