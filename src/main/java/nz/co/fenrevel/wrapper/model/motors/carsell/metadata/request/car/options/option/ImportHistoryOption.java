package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.ImportHistory;

/**
 * Pairs an ImportHistory value with its display text and gives the pair value equality plus a
 * matching hash.
 */
public final class ImportHistoryOption {
    String display;
    ImportHistory value;

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ImportHistoryOption)) return false;
        ImportHistoryOption other = (ImportHistoryOption) obj;
        // Enum constants are singletons, so == decides value equality and matches two nulls
        // without a separate check.
        return this.value == other.value
                && (this.display == null ? other.display == null : this.display.equals(other.display));
    }

    @Override public int hashCode() {
        int result = 1;
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 37 + (this.display != null ? this.display.hashCode() : 0);
        return result;
    }
}
