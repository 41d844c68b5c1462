/*
 * Wraps the JSON "Draft" object of a response; the draft is nullable, so the response may carry
 * none.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft.CarSellDraft

data class DraftResponse @JsonCreator constructor(
    @JsonProperty("Draft") val draft: CarSellDraft?
)
