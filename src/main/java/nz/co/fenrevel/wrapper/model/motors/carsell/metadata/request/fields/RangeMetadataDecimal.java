/*
 * Extends MetadataBase with double min, max and exception values and gives them value equality and
 * hashing.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

public final class RangeMetadataDecimal extends MetadataBase {

    double min;
    double max;
    double exception;

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RangeMetadataDecimal)) return false;
        RangeMetadataDecimal other = (RangeMetadataDecimal) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        return Double.compare(this.min, other.min) == 0
                && Double.compare(this.max, other.max) == 0
                && Double.compare(this.exception, other.exception) == 0;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        // Each double becomes its 64-bit pattern, is folded to an int by an XOR with its own right
        // shift, and is mixed in after the inherited hash.
        long minBits = Double.doubleToLongBits(this.min);
        long maxBits = Double.doubleToLongBits(this.max);
        long exceptionBits = Double.doubleToLongBits(this.exception);
        result = result * 37 + (int) (minBits ^ (minBits >>> 37));
        result = result * 37 + (int) (maxBits ^ (maxBits >>> 37));
        result = result * 37 + (int) (exceptionBits ^ (exceptionBits >>> 37));
        return result;
    }
}
