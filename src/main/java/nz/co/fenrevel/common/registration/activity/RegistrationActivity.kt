/*
 * Shows a choice between business and personal membership. The business button opens a
 * registration web page through an intent from IntentUtil, and the personal button starts
 * PersonalRegistrationActivity and then finishes this screen. The toolbar's up arrow also finishes
 * the activity, and the base context takes LocaleChanger's locale once that library has been
 * initialized.
 */
package nz.co.fenrevel.common.registration.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.franmontiel.localechanger.LocaleChanger
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.util.IntentUtil

class RegistrationActivity : AppCompatActivity() {

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_activity)
        setupToolbar()

        // Setup business membership button.
        this.findViewById<Button>(R.id.businessMembershipButton).setOnClickListener {
            startActivity(IntentUtil.getBrowseUrlIntent(getString(R.string.register_business_url)))
        }

        // Setup personal membership button.
        this.findViewById<Button>(R.id.personalUseButton).setOnClickListener {
            PersonalRegistrationActivity.start(this)
            // Finishing removes this choice screen from the back stack, so leaving the personal
            // flow does not return here.
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled by closing this
            // screen.
            android.R.id.home -> {
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        // Use the layout's toolbar as the action bar.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // A null title leaves the action bar showing only the up arrow, with no text.
        title = null
    }

    override fun attachBaseContext(newBase: Context) {
        val context =
            if (LocaleChanger.isInitialized()) LocaleChanger.configureBaseContext(newBase) else newBase
        super.attachBaseContext(context)
    }
}
