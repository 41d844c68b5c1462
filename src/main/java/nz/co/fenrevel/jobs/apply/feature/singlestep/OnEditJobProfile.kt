/*
 * View event asking the screen to open profile editing at the given default sections.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import java.util.Arrays

class OnEditJobProfile(val defaultSections: IntArray) : JobApplicationViewEvent() {

    /**
     * IntArray compares by identity, so equality, hashing and text use the array's contents; two
     * events with equal sections are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnEditJobProfile) return false

        if (!defaultSections.contentEquals(other.defaultSections)) return false

        return true
    }

    override fun hashCode(): Int {
        return defaultSections.contentHashCode()
    }

    override fun toString(): String {
        return "OnEditJobProfile(defaultSections=${Arrays.toString(defaultSections)})"
    }
}
