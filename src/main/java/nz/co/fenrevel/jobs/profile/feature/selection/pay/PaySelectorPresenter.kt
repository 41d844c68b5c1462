/*
 * Keeps the pay selector's state and drives its dialog: the current pay type, option lists cached
 * per type and the chosen pay value per type. loadPayOptions serves the cached list or fetches one
 * from PayValueManager on the main thread, then pushes labels and the index of the remembered
 * value to the view. savePayState records the picker's value under the current type, and
 * onSaveState runs it before Icepick writes both maps. save turns the picker index back into a
 * PayValue and reports it through setResult.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay

import android.os.Bundle

import icepick.Icepick
import icepick.State

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.util.PayOptionBundler
import nz.co.fenrevel.jobs.profile.util.PayOptionsBundler
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

class PaySelectorPresenter(private val payValueManager: PayValueManager) : MVPPresenter<PaySelectorPresenter.PaySelectorDialogView>() {

    private val disposable = CompositeDisposable()

    var payType: PayType

    @State(PayOptionsBundler::class)
    @JvmField
    var payOptions: Map<PayType, List<PayValue>>

    @State(PayOptionBundler::class)
    @JvmField
    var payOptionSelectedItems: Map<PayType, Int>

    /**
     * Starting value, used only for types with no entry in payOptionSelectedItems.
     */
    var selectedPayOptionId: Int? = null

    init {
        payType = PayType.SALARY
        payOptions = HashMap()
        payOptionSelectedItems = HashMap()
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        savePayState()
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun initFields() {
        view?.let {
            it.setPayType(payType)
        }
    }

    /**
     * Stores the PayValue's value, not the picker index; nothing is stored while no list is cached
     * for the type.
     */
    fun savePayState() {
        view?.let {
            getPayValueFromIndex(it.getSelectedPayIndex())?.let { payValue ->
                payOptionSelectedItems = payOptionSelectedItems + (payType to payValue.value)
            }
        }
    }

    fun loadPayOptions() {
        // Clearing drops any fetch still running for an earlier type, so its late result cannot
        // overwrite the current labels.
        val optionId = payOptionSelectedItems[payType] ?: selectedPayOptionId
        disposable.clear()
        payOptions[payType]?.let {
            setPayOptions(it, optionId)
        } ?: run {
            val payOptionsSingle = payValueManager.getPayValuesForPayType(payType)
            // Null makes the view show its spinner until the fetch returns.
            view?.setPayOptions(null)
            disposable.add(payOptionsSingle
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ payValues ->
                        val items = payValues.orNull().orEmpty()
                        // An absent result is cached as an empty list, so that type is not fetched
                        // again and the view keeps showing the spinner.
                        payOptions = payOptions + (payType to items)
                        setPayOptions(items, optionId)
                    }, { Timber.e(it, "Could not get values") }))
        }
    }

    private fun setPayOptions(payValues: List<PayValue>, optionId: Int?) {
        view?.apply {
            val labels = payValues.map { it.label }
            setPayOptions(labels)
        }
        view?.apply {
            setSelectedPayValue(getPayIndex(payValues, optionId))
        }
    }

    /**
     * Matches on PayValue.value: values 10, 20, 30 with optionId 20 give index 1; no match gives
     * -1.
     */
    private fun getPayIndex(payValues: List<PayValue>?, optionId: Int?): Int {
        if (payValues == null) return 0
        for ((index, payValue) in payValues.withIndex()) {
            payValue.value.takeIf { it == optionId }?.let {
                return index
            }
        }
        return -1
    }

    /**
     * Null when the current type has no cached list or an empty one; otherwise the element at
     * selectedIndex.
     */
    private fun getPayValueFromIndex(selectedIndex: Int): PayValue? {
        return if (payOptions[payType] == null || payOptions[payType]!!.isEmpty()) null else payOptions[payType]!![selectedIndex]
    }

    /**
     * Nothing is reported when no PayValue can be resolved for the picker's index.
     */
    fun save() {
        view?.let {
            val index = it.getSelectedPayIndex()
            getPayValueFromIndex(index)?.let { payValue ->
                it.setResult(payType, payValue)
            }
        }
    }

    /**
     * Contract the dialog fragment implements so the presenter can drive it.
     */
    interface PaySelectorDialogView : MVPView {
        fun setPayOptions(options: List<String>?)
        fun setPayType(payType: PayType)
        fun setSelectedPayValue(selectedIndex: Int)
        fun getSelectedPayIndex(): Int
        fun setResult(payType: PayType, payValue: PayValue)
    }

}
