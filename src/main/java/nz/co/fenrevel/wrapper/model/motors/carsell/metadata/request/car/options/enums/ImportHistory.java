/*
 * Turns a JSON import-history code into a constant, and any code other than 0 or 1 becomes
 * UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum ImportHistory
{

  IMPORTED(0),
  NZ_NEW(1),
  UNKNOWN(-1);

  public Integer intValue;

  ImportHistory(Integer intValue)
  {
    this.intValue = intValue;
  }

  @JsonCreator
  public static ImportHistory fromInt(int value)
  {
    for (final ImportHistory c : ImportHistory.values())
    {
      // A linear scan over the three constants. -1 also matches UNKNOWN's own code.
      if (c.intValue == value)
      {
        return c;
      }
    }
    return UNKNOWN;
  }

}
