package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model for a request for a top up account
 * @param amount The amount you want to top up the users account with.
 * @param pingTransactionDetails The transaction details of the payment.
 */
data class TopUpAccountRequest @JsonCreator constructor(
    @param:JsonProperty("Amount") private val amount: Double,
    @param:JsonProperty("PingTransactionDetails") private val pingTransactionDetails: PingTransactionDetails?
)
