/*
 * Maps a cylinder code to a constant when Jackson reads JSON, returning UNKNOWN for unmatched
 * codes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum Cylinders
{

  ROTARY(1),
  FOUR(4),
  FIVE(5),
  SIX(6),
  EIGHT(8),
  TEN(10),
  TWELVE(12),
  UNKNOWN(-1);

  public Integer intValue;

  Cylinders(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static Cylinders fromInt(int value)
  {
    for (final Cylinders c : Cylinders.values())
    {
      // The codes are sparse: ROTARY is 1, so fromInt(3) or fromInt(7) yields UNKNOWN.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
