/*
 * A dialog that starts on its intro layout; tapping see-benefits swaps it to the benefits layout.
 * Either switch-now button opens the URL passed to newInstance and then closes the dialog. The URL
 * travels in the fragment arguments, so it survives re-creation, and requireArguments throws if
 * the fragment was made without them.
 */
package nz.co.fenrevel.jobs.yappromotions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.jobs.databinding.FragmentYapPromotionsBinding
import timber.log.Timber

/**
 * Promotes the marketplace app: an intro, its benefits on request, and a button that opens its
 * Play Store page.
 */
class YapPromotionFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentYapPromotionsBinding.inflate(inflater, container, false)
        // A missing string becomes empty rather than null.
        val playStoreUrl = requireArguments().getString(ARG_PLAY_STORE_URL).orEmpty()
        binding.close.setOnClickListener { dismiss() }
        binding.seeBenefits.setOnClickListener {
            binding.introLayout.visibility = View.GONE
            binding.benefitsLayout.visibility = View.VISIBLE
        }
        binding.switchNow.setOnClickListener { openPlayStore(playStoreUrl) }
        binding.switchNowBenefits.setOnClickListener { openPlayStore(playStoreUrl) }
        return binding.root
    }

    private fun openPlayStore(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the URL, the error is only logged and the dialog still
            // closes.
            Timber.e(e, "No app opens %s", url)
        }
        dismiss()
    }

    companion object {
        private const val ARG_PLAY_STORE_URL = "play_store_url"

        /**
         * Use this rather than the constructor, since onCreateView needs the arguments it sets.
         */
        fun newInstance(playStoreUrl: String) = YapPromotionFragment().apply {
            arguments = Bundle().apply { putString(ARG_PLAY_STORE_URL, playStoreUrl) }
        }
    }
}
