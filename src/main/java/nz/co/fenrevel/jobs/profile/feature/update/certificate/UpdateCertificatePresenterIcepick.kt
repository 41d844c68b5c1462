/*
 * Saves and restores the two `@State` fields of `UpdateCertificatePresenter` for Icepick:
 * `profileId` as a boxed int and `certificate` as a Parcelable, so `Certificate` must be
 * Parcelable.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.Certificate

// Icepick locates this injector by its class name
class `UpdateCertificatePresenter$$Icepick`<T : UpdateCertificatePresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The class-name string is the key prefix for both fields; the bundler map stays empty
         * because no field uses a custom bundler.
         */
        private val H = Injector.Helper(
            "nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter\$\$Icepick.",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putBoxedInt(state, "profileId", target.profileId)
        H.putParcelable(state, "certificate", target.certificate)
    }

    /**
     * A null bundle returns early, leaving the field initialisers in place; otherwise the fields
     * are set before `super.restore`.
     */
    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.profileId = H.getBoxedInt(state, "profileId")
        target.certificate = H.getParcelable(state, "certificate") as Certificate?
        super.restore(target, state)
    }
}
