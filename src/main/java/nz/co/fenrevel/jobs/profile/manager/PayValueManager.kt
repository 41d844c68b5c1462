/*
 * Turns salary and hourly pay lookups into pay values and display text. Each pay type has its own
 * SingleRequestCache, so repeated lookups share one server request until a request fails. After a
 * failure, the cache emits an absent list and makes a new request on the next call.
 * getPayDisplayValue picks the list for the pay type and then matches the id against each value's
 * numeric value.
 */
package nz.co.fenrevel.jobs.profile.manager

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.PayValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue

class PayValueManager(private val profileManager: ProfileManager) {

    /**
     * The lambda runs only when the cache has no live request, which is on the first call and
     * again after a failure.
     */
    private var salaryObservable: SingleRequestCache<List<SalaryValue>> = SingleRequestCache {
        profileManager.lookupSalaryValues()
    }
    private var hourlyObservable: SingleRequestCache<List<HourlyRateValue>> = SingleRequestCache {
        profileManager.lookupHourlyRateValues()
    }

    private fun getPayValueFromPayValueId(payValueId: Int, payValues: List<PayValue>): PayValue? {
        return payValues.firstOrNull { it.value == payValueId }
    }

    fun getDisplayValue(
        payValue: PayValue?,
        payValueId: Int?,
        yearlyFormatString: String,
        monthlyFormatString: String,
    ): String? {
        // With no matched value, the raw id is shown instead, so a null id yields the text "null".
        if (payValue == null) {
            return payValueId.toString() // fallback to just displaying value
        }

        // These two labels are returned as they are, with no format string applied.
        if (payValue.label == "Voluntary" || payValue.label == "Minimum wage") {
            return payValue.label
        }

        // Salary labels go through yearlyFormatString and hourly labels through
        // monthlyFormatString; for example, "%s per year" with the label "50k" gives "50k per
        // year". Any other subtype yields null.
        return when (payValue) {
            is SalaryValue -> String.format(yearlyFormatString, payValue.label)
            is HourlyRateValue -> String.format(monthlyFormatString, payValue.label)
            else -> null
        }
    }

    /**
     * @param payType the [PayType] which has been selected
     * @param payValueId the currently selected PayValueId for the specified pay type
     * @return the pay value that corresponds to the supplied pay type and pay value id, if any
     */
    fun getPayDisplayValue(payType: PayType, payValueId: Int): Observable<Optional<PayValue>> {
        return getPayValuesForPayType(payType)
            .map { optionalPayValues ->
                val displayValue = getPayValueFromPayValueId(payValueId, optionalPayValues.orNull() ?: emptyList())
                if (displayValue == null) {
                    Optional.absent()
                } else {
                    Optional.of(displayValue)
                }
            }
    }

    fun getPayValuesForPayType(payType: PayType): Observable<out Optional<out List<PayValue>>> {
        return when (payType) {
            PayType.SALARY -> salaryObservable.get()
            PayType.HOURLY -> hourlyObservable.get()
            // UNKNOWN emits one absent value at once and makes no request.
            PayType.UNKNOWN -> Observable.just(Optional.absent())
        }
    }
}
