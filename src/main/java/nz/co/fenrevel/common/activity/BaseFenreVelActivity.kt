/*
 * Declares a holder exposing a FragmentActivity and a requireLogin call.
 */
package nz.co.fenrevel.common.activity

import androidx.fragment.app.FragmentActivity

interface BaseFenreVelActivity {

    val activity: FragmentActivity

    fun requireLogin()

}
