/*
 * Dialog that lets the user pick a minimum pay, either as a salary or as an hourly rate, and hands
 * the choice to its target fragment. It is the passive view of PaySelectorPresenter: the radio
 * listeners switch the presenter's pay type and ask it to load options, and the presenter pushes
 * labels and the selected index back through the view methods. Arguments from newInstance seed the
 * presenter only on first creation, and onResume then syncs the radio buttons and loads options.
 * OK calls presenter.save, which ends in setResult and the target's callback.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_pay_selector.*
import kotlinx.android.synthetic.main.dialog_pay_selector.view.*

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfilePaySelectorComponent
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

@SuppressLint("InflateParams")
class PaySelectorMVPDialogFragment : MVPPresenterDialogFragment<PaySelectorPresenter, PaySelectorPresenter.PaySelectorDialogView, PaySelectorComponent>(), PaySelectorPresenter.PaySelectorDialogView {

    private lateinit var listener: OnPayPreferenceSelected

    @Inject
    internal lateinit var presenter: PaySelectorPresenter

    override fun getMVPView(): PaySelectorPresenter.PaySelectorDialogView = this

    override fun getPresenter(): PaySelectorPresenter = presenter

    override fun createComponent(): PaySelectorComponent = getProfilePaySelectorComponent()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing target fails here too, since null is not an instance of the interface, so the
        // dialog must be created through newInstance with a listener.
        if (targetFragment !is OnPayPreferenceSelected) {
            throw ClassCastException(targetFragment.toString() + " must implement "
                    + OnPayPreferenceSelected::class.java.name)
        }
        listener = targetFragment as OnPayPreferenceSelected
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getString falls back to the salary string when the key is absent or holds null, and
        // UNKNOWN is mapped to SALARY as well.
        if (savedInstanceState == null) {
            // Don't set these fields from arguments if we are restoring from the bundle
            presenter.payType = PayType.fromString(requireArguments().getString(ARGUMENT_PAY_TYPE,
                    PayType.SALARY.stringValue)).takeIf { it != PayType.UNKNOWN } ?: PayType.SALARY

            // getInt yields 0 when newInstance was given no amount, so the presenter gets 0 rather
            // than null.
            presenter.selectedPayOptionId = requireArguments().getInt(ARGUMENT_PAY_AMOUNT)
        }
        // Saved state handled in the presenter
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_pay_selector, null)

        // Before switching type, the picker's current value is stored under the old type so
        // returning to it restores that choice; options are reloaded even when the type is
        // unchanged, as when setPayType checks this button.
        v.annualRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (presenter.payType != PayType.SALARY) {
                    presenter.savePayState()
                    presenter.payType = PayType.SALARY
                }
                presenter.loadPayOptions()
            }
        }
        // Same steps as the annual listener, for hourly pay.
        v.hourlyRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (presenter.payType != PayType.HOURLY) {
                    presenter.savePayState()
                    presenter.payType = PayType.HOURLY
                }
                presenter.loadPayOptions()
            }
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Minimum pay")
        builder.setView(v)
        builder.setNegativeButton(android.R.string.cancel, null)
        // The dialog closes even when presenter.save finds no value to report.
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            presenter.save()
            dialog.dismiss()
        }

        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        // Checking a radio button here can fire its listener, which also loads options;
        // loadPayOptions clears pending work first, so the two calls do not both deliver results.
        presenter.initFields()
        presenter.loadPayOptions()
    }


    /**
     * Null or empty options mean still loading, so the picker stays hidden and the spinner shows.
     */
    override fun setPayOptions(options: List<String>?) {
        dialog?.let {
            it.payPicker.visibility = View.INVISIBLE
            if (options.isNullOrEmpty()) {
                it.progressBar.visibility = View.VISIBLE
            } else {
                it.progressBar.visibility = View.GONE
                // Labels are cleared before the range changes and set after, so the picker never
                // pairs a labels array with a range it does not fit; three labels give range 0..2.
                it.payPicker.displayedValues = null
                it.payPicker.minValue = 0
                it.payPicker.maxValue = options.size - 1
                val valuesArray = options.toTypedArray()
                it.payPicker.displayedValues = valuesArray
                it.payPicker.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each button is checked only when it matches the type, so both end up unchecked for any other
     * type.
     */
    override fun setPayType(payType: PayType) {
        dialog?.let {
            it.hourlyRadioButton?.isChecked = payType == PayType.HOURLY
        }
        dialog?.let {
            it.annualRadioButton?.isChecked = payType == PayType.SALARY
        }
    }

    override fun setSelectedPayValue(selectedIndex: Int) {
        dialog?.let {
            it.payPicker?.value = selectedIndex
        }
    }

    /**
     * -1 when there is no dialog or picker, which callers treat as no selection.
     */
    override fun getSelectedPayIndex(): Int {
        dialog?.let {
            return it.payPicker?.value ?: -1
        }
        return -1
    }

    override fun setResult(payType: PayType, payValue: PayValue) {
        // listener is set in onCreate, so this must not run before it.
        listener.onPayPreferenceSelected(payType, payValue)
    }

    override fun inject(component: PaySelectorComponent?) {
        // With a null component nothing is injected and presenter stays uninitialised.
        if (component != null) {
            component.inject(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnPayPreferenceSelected {
        fun onPayPreferenceSelected(type: PayType, payValue: PayValue)
    }

    companion object {

        private const val ARGUMENT_PAY_TYPE = "argumentPayType"
        private const val ARGUMENT_PAY_AMOUNT = "argumentPayAmount"

        /**
         * A null type is stored as null and read back as salary; a null amount leaves the key out.
         * The target's request code is always 0.
         */
        fun newInstance(type: PayType?, integer: Int?, targetFragment: Fragment): PaySelectorMVPDialogFragment {
            val bundle = Bundle()
            val fragment = PaySelectorMVPDialogFragment()

            bundle.putString(ARGUMENT_PAY_TYPE, type?.toString())
            integer?.let {
                bundle.putInt(ARGUMENT_PAY_AMOUNT, integer)
            }

            fragment.arguments = bundle
            fragment.setTargetFragment(targetFragment, 0)

            return fragment
        }
    }

}
