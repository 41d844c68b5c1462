package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Converts the numeric transmission codes read by Jackson into constants, defaulting to UNKNOWN.
 */
public enum Transmission
{

  MANUAL(1),
  AUTOMATIC(2),
  TIPTRONIC(3),
  UNKNOWN(-1);

  public Integer intValue;

  Transmission(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static Transmission fromInt(int value)
  {
    for (final Transmission c : Transmission.values())
    {
      // Codes start at 1, so fromInt(0) finds no match and returns UNKNOWN.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
