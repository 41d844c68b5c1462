/*
 * Maps the numeric body-style codes to enum constants, and Jackson uses fromInt to build one from
 * a JSON number.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum CarBodyStyle
{

  CONVERTIBLE(0),
  COUPE(1),
  HATCHBACK(2),
  SEDAN(3),
  STATION_WAGON(4),
  R_V_S_U_V(5),
  UTE(6),
  VAN(7),
  OTHER(8),
  UNKNOWN(-1);

  public Integer intValue;

  CarBodyStyle(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static CarBodyStyle fromInt(int value)
  {
    for (final CarBodyStyle c : CarBodyStyle.values())
    {
      // The Integer is unboxed, so this compares numbers. fromInt(5) gives R_V_S_U_V, and any
      // unmatched code gives UNKNOWN.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
