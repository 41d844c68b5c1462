/*
 * Attaches an MVP presenter and its view to this activity's lifecycle. A delegate is created in
 * onCreate after the superclass has run, and later lifecycle calls are forwarded to it. The
 * delegate stays null until onCreate runs, so the forwarding calls use safe calls.
 */
package nz.co.fenrevel.common.mvp

import android.os.Bundle
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity

/**
 * A [nz.co.fenrevel.common.dagger.activity.DaggerActivity] with MVP support. The presenter lifecycle
 * is tied to [onCreate], [onSaveInstanceState] and [onDestroy] through a [MVPPresenterLifecycleDelegate].
 */
abstract class MVPPresenterActivity<P : MVPPresenter<V>, V : MVPView, C : DaggerComponent>: DaggerActivity<C>() {
    private var delegate: MVPPresenterLifecycleDelegate<P, V>? = null

    abstract val mvpPresenter: P
    abstract val mvpView: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both abstract members are read here, so subclasses must be able to supply them once
        // super.onCreate has returned.
        delegate = MVPPresenterLifecycleDelegate.onCreate(mvpPresenter, savedInstanceState, mvpView)
    }

    override fun onDestroy() {
        // The delegate is torn down before the superclass finishes its own destruction.
        delegate?.onDestroy(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Presenter state goes into outState before the superclass writes its own state.
        delegate?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
