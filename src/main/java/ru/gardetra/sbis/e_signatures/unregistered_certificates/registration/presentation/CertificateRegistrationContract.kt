/*
 * Lets callers start certificate registration through the Activity Result API, turning the input
 * Bundle into the launch intent and the returned extra into the result.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationActivityResult

internal class CertificateRegistrationContract : ActivityResultContract<Bundle, RegistrationActivityResult>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return CertificateRegistrationActivity.newIntent(context, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): RegistrationActivityResult? {
        // resultCode is ignored. The result is null when the activity ends without handleResult
        // setting an intent or extra.
        return intent?.extras?.getParcelable(CertificateRegistrationActivity.REGISTRATION_RESULT_TAG)
    }
}
