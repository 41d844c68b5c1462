package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.TransmissionOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

/**
 * Holds the transmission choices for one metadata field. Equality rests only on the options list,
 * and the hash mixes that list into super.hashCode().
 */
public final class TransmissionOptionMetadata extends MetadataBase
{

  List<TransmissionOption> options;

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
    {
      return true;
    }
    if (!(other instanceof TransmissionOptionMetadata))
    {
      return false;
    }
    TransmissionOptionMetadata that = (TransmissionOptionMetadata) other;
    boolean result = true;
    // Two null lists are equal. Otherwise List.equals compares the elements in order.
    result = result && (this.options == null ? that.options == null : this.options.equals(that.options));
    return result;
  }

  @Override
  public int hashCode()
  {
    int result = super.hashCode();
    // With a super hash of 3 and a null list, the result is 3*37+0 = 111.
    result = (result * 37) + ((this.options != null) ? this.options.hashCode() : 0);
    return result;
  }

}
