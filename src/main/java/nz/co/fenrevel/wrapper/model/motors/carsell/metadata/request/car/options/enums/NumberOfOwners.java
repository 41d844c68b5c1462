/*
 * Maps numeric owner counts from JSON to constants through fromInt, with UNKNOWN for unmatched
 * codes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum NumberOfOwners
{

  NEW(0),
  ONE(1),
  TWO(2),
  THREE(3),
  FOUR(4),
  FIVE_OR_MORE(5),
  UNKNOWN(-1);

  public Integer intValue;

  NumberOfOwners(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static NumberOfOwners fromInt(int value)
  {
    for (final NumberOfOwners c : NumberOfOwners.values())
    {
      // fromInt(0) yields NEW, fromInt(5) yields FIVE_OR_MORE, and fromInt(6) yields UNKNOWN.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
