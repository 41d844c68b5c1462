package nz.co.fenrevel.jobs.ui.activity.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import butterknife.BindView
import androidx.appcompat.widget.Toolbar
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.R

/**
 * Subclasses supply the toolbar title and the one fragment placed in the container.
 */
abstract class BaseSingleFragmentActivity<C: DaggerComponent> : BaseActivity<C>() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @get:StringRes
    protected abstract val toolbarTitle: Int

    protected abstract val fragmentInstance: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.setTitle(toolbarTitle)

        // Add the fragment on first creation only. After recreation the fragment manager restores
        // it, and replacing it again would make a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.single_fragment_container, fragmentInstance)
                .commit()
        }
    }
}
