/*
 * A String-to-Object HashMap that can only be created through its nested Builder, which holds the
 * new instance.
 */
package nz.co.fenrevel.wrapper.model;

import java.util.HashMap;

public class CourierRatesQueryMap extends HashMap<String, Object> {

  private CourierRatesQueryMap() {
    super();
  }

  public static final class Builder {
    CourierRatesQueryMap instance;

    public Builder() {
      instance = new CourierRatesQueryMap();
    }
  }
}
