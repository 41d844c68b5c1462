/*
 * Saves a seller by id with an email frequency, which is written to JSON as an integer under the
 * key Email.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.util.EmailFrequency;

public class SaveSellerRequest {

  private Integer sellerId;
  private EmailFrequency emailFrequency;

  @JsonProperty("Email")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public int getEmailFrequency() {
    // emailFrequency must be set before this runs, or the call throws NullPointerException.
    return emailFrequency.getIntValue();
  }

  public static class Builder {

    private Integer sellerId;
    private EmailFrequency emailFrequency;
  }
}
