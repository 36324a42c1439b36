/*
 * Hosts the registration fragment in its own activity and turns the fragment's outcome into an
 * activity result. newIntent stores the caller's argument Bundle in IntentBundleBuffer under a
 * random UUID and puts only that UUID in the Intent. createFragment reads the UUID back and passes
 * it to RegistrationFragment. handleResult is reached through CertificateRegistrationListener or
 * on swipe dismissal; it maps the outcome to a result code, attaches the outcome object and
 * finishes.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationActivityResult

internal class CertificateRegistrationActivity : AloneFragmentContainerActivity(), CertificateRegistrationListener {

    override fun swipeBackEnabled(): Boolean = false

    companion object {
        internal const val REGISTRATION_RESULT_TAG = "CERTIFICATE_SELECTION_RESULT_TAG"
        internal const val INTENT_BUNDLE_KEY = "INTENT_BUNDLE_KEY"
        internal const val CERTIFICATES_ARG = "CERTIFICATES_ARG"

        fun newIntent(context: Context, args: Bundle): Intent {
            return Intent(context, CertificateRegistrationActivity::class.java).also {
                val uuid = UUID.randomUUID()
                IntentBundleBuffer.push(uuid, args)
                it.putExtra(INTENT_BUNDLE_KEY, uuid)
                // Starting an activity from a non-Activity context, such as the application
                // context, requires a new task, or Android refuses the start.
                if (context !is Activity) {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen slides in from the right while the previous one stays still; finish plays the
        // reverse.
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun createFragment(): Fragment {
        // The cast throws if the extra is missing, so this activity must be started through
        // newIntent.
        val arguments = intent.getSerializableExtra(INTENT_BUNDLE_KEY) as UUID
        return RegistrationFragment.newInstance(arguments)
    }

    override val fragmentTag: String
        get() = "REGISTRATION_FRAGMENT_TAG"

    override fun onViewGoneBySwipe() {
        // A swipe dismissal is reported as Cancel, so the caller still receives a result.
        handleResult(RegistrationActivityResult.Cancel)
        super.onViewGoneBySwipe()
    }

    override fun handleResult(registrationActivityResult: RegistrationActivityResult) {
        val intent = Intent()
        val resultCode = when (registrationActivityResult) {
            is RegistrationActivityResult.Success -> Activity.RESULT_OK
            is RegistrationActivityResult.Cancel -> Activity.RESULT_CANCELED
        }
        // The outcome object is attached for both codes.
        intent.putExtra(REGISTRATION_RESULT_TAG, registrationActivityResult)
        setResult(resultCode, intent)
        finish()
    }
}
