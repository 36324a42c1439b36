/*
 * Returns a chosen certificate to the target fragment through onActivityResult with request code
 * 5093 and RESULT_OK, then dismisses the dialog.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.tasks.certificate_activation.Certificate

internal class CertificateRouter @Inject constructor(
        private val fragment: CertificateSelectionFragment
) {

    fun itemClickAction(certificate: Certificate) {
        val intentToReturnCertificate = Intent()
        intentToReturnCertificate.putExtra("EXTRA_INTENT_SELECTED_CERTIFICATE", certificate)
        // With no target fragment set, nothing is delivered, but the dialog still closes.
        fragment.targetFragment?.onActivityResult(5093, Activity.RESULT_OK, intentToReturnCertificate)
        fragment.dismiss()
    }

    fun navigateBack() {
        fragment.dismiss()
    }
}
