/*
 * Base presenter for one numbered registration page, driven through a shared EventBus: a
 * validation request or screen move naming this page runs validateScreen or pageDisplayed, and
 * validationSuccessful posts the result back. register must run before events can arrive, and
 * modelProvider must be set before model is read.
 */
package nz.co.fenrevel.common.registration.presenter

import android.os.Bundle

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.registration.event.MoveToScreenEvent
import nz.co.fenrevel.common.registration.event.SuccessfulValidationEvent
import nz.co.fenrevel.common.registration.event.ValidationRequestEvent
import nz.co.fenrevel.common.registration.model.ModelProvider
import nz.co.fenrevel.common.registration.model.RegistrationModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class RegistrationBasePresenter<M : RegistrationModel, V : RegistrationView>(
    private val eventBus: EventBus) : MVPPresenter<V>() {

    lateinit var modelProvider: ModelProvider<out M>
    val model: M
        get() = modelProvider.getModel()

    abstract val page: Int

    open fun pageDisplayed() {}

    abstract fun validateScreen()

    override fun onSaveState(outState: Bundle) {
        view?.let {
            // Each text field is saved under its toString() as the key, so two fields with the
            // same string form overwrite each other.
            for (i in it.getTextFields()) outState.putString(i.toString(), it.getTextFieldContents(i))
        }
    }

    override fun onDestroy() {
        viewDetached()
    }

    open fun viewAttached() {
    }

    open fun viewDetached() {
    }

    fun register() {
        // The guard lets register be called repeatedly, since EventBus rejects a second
        // registration of the same subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    @Subscribe
    fun onEvent(event: ValidationRequestEvent) {
        if (event.pageToValidate == page) {
            validateScreen()
        }
    }

    @Subscribe
    fun onEvent(event: MoveToScreenEvent) {
        if (event.pageMovedTo == page) {
            pageDisplayed()
        }
    }

    fun validationSuccessful() {
        eventBus.post(SuccessfulValidationEvent())
    }

}
