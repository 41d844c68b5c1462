package nz.co.fenrevel.wrapper.model.motors.request.listing

import com.fasterxml.jackson.annotation.JsonValue

/**
 * Represents the location that a test drive will occur
 */

enum class TestDriveLocation(@get:JsonValue val value: Int) {
    /**
     * Test drive is to occur at the dealership
     */
    DEALERSHIP(0),
    /**
     * Test drive is to occur at a location other than the dealership
     */
    OTHER(1)
}
