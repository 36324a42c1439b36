/*
 * Hosts the certificate list fragment as its only content and returns the chosen certificate to
 * the caller. newIntent pushes the screen arguments into IntentBundleBuffer under a random UUID
 * and puts only that UUID in the intent. createFragment later reads the UUID back and passes it to
 * the fragment. A selection sets RESULT_OK with the certificate, and a back press sets
 * RESULT_CANCELED.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionResultListener
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Экран выбора сертификата.
 */
class CertificateSelectionListActivity : AloneFragmentContainerActivity(),
    CertificateSelectionResultListener {

    /**
     * The cast throws if the intent has no UUID extra, so the activity must be started through
     * newIntent.
     */
    override fun createFragment(): Fragment =
        CertificateSelectionListFragment.newInstance(intent.getSerializableExtra(INTENT_BUNDLE_KEY) as UUID)

    override fun finish() {
        super.finish()
        // Runs after super.finish() so that the closing transition slides the screen out to the
        // right.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    override fun onBackPressed() {
        // Set before super so the caller receives a cancel result.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCertificateSelected(certificate: Certificate) {
        // The result must be set before finish() to reach the caller.
        setResult(RESULT_OK, Intent().putExtra(CERTIFICATE_SELECTION_RESULT_TAG, certificate))
        finish()
    }

    override fun swipeBackEnabled() = true

    companion object {
        private const val INTENT_BUNDLE_KEY = "INTENT_BUNDLE_KEY"

        const val CERTIFICATE_SELECTION_RESULT_TAG = "CERTIFICATE_SELECTION_RESULT_TAG"
        const val CERTIFICATES_ARG = "CERTIFICATES_ARG"
        const val SELECTED_CERTIFICATE_THUMBPRINT_ARG = "SELECTED_CERTIFICATE_THUMBPRINT_ARG"
        const val CERTIFICATES_PROVIDER_ARG = "CERTIFICATES_PROVIDER_ARG"
        const val CERTIFICATES_LIST_CONFIG = "CERTIFICATES_LIST_CONFIG"

        fun newIntent(context: Context, screenArgs: Bundle): Intent {
            val intent = Intent(context, CertificateSelectionListActivity::class.java).apply {
                val uuid = UUID.randomUUID()
                IntentBundleBuffer.push(uuid, screenArgs)
                putExtra(INTENT_BUNDLE_KEY, uuid)
                if (context !is Activity) {
                    // A non-Activity context cannot start an activity without this flag. The
                    // assignment replaces all flags.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            return intent
        }
    }

}
