/*
 * Connects the activity-result API to the certificate list screen. The caller's Bundle becomes the
 * launch intent, and the returned intent is read back as a Certificate, or null when nothing was
 * chosen.
 */
package ru.gardetra.sbis.certificate_selection.presentation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import ru.gardetra.sbis.certificate_selection.presentation.list.CertificateSelectionListActivity
import ru.gardetra.sbis.certificate_selection.presentation.list.CertificateSelectionListActivity.Companion.CERTIFICATE_SELECTION_RESULT_TAG
import ru.gardetra.sbis.cryptography.generated.Certificate

internal class CertificateSelectionContract : ActivityResultContract<Bundle, Certificate?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return CertificateSelectionListActivity.newIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Certificate? {
        if (resultCode == RESULT_OK) {
            // On RESULT_OK the certificate extra is required: a missing intent, missing extras or
            // missing parcelable makes `!!` throw NullPointerException.
            return intent?.extras?.getParcelable<Certificate>(CERTIFICATE_SELECTION_RESULT_TAG)!!
        }
        // Any other code, including RESULT_CANCELED from a back press, gives null.
        return null
    }
}
