package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * The payment method associated with an Offer.
 *
 * @property paymentOption The FenreVel [PaymentOption] for this payment method.
 * @property name The name of this payment method.
 * @property logoUrl The logo associated with this payment method.
 */
@Parcelize
data class PaymentMethod @JsonCreator constructor(
        @JsonProperty("Id") private val paymentOption: PaymentOption,
        @JsonProperty("Name") private val name: String? = null,
        @JsonProperty("LogoUrl") private val logoUrl: String? = null
) : Parcelable
