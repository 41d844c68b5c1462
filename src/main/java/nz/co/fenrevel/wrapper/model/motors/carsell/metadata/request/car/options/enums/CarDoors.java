/*
 * Turns a numeric door count into an enum constant for Jackson, with UNKNOWN as the fallback.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum CarDoors
{

  ONE(1),
  TWO(2),
  THREE(3),
  FOUR(4),
  FIVE(5),
  UNKNOWN(-1);

  public Integer intValue;

  CarDoors(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static CarDoors fromInt(int value)
  {
    for (final CarDoors c : CarDoors.values())
    {
      // Scans the constants in order. fromInt(3) returns THREE, while 0 or 6 fall through to
      // UNKNOWN.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
