/*
 * Converts the numeric fuel-type codes from JSON into constants through fromInt, falling back to
 * UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum FuelType
{

  PETROL(0),
  DIESEL(1),
  HYBRID(2),
  ELECTRIC(3),
  PLUG_IN_HYBRID(4),
  L_P_G(5),
  ALTERNATIVE(6),
  UNKNOWN(-1);

  public Integer intValue;

  FuelType(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static FuelType fromInt(int value)
  {
    for (final FuelType c : FuelType.values())
    {
      // Unboxed comparison. fromInt(4) yields PLUG_IN_HYBRID, and fromInt(9) yields UNKNOWN.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
