/*
 * Supplies the certificate intents by passing the context and uuid unchanged to
 * MasterCertificateActivity's builders. Its non-null Intent return type narrows the nullable
 * contract, so callers holding this class never get null.
 */
package ru.gardetra.sbis.master.certificate.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.master.certificate.ui.MasterCertificateActivity
import java.util.UUID

class MasterCertificateFeatureImpl : MasterCertificateProvider {
    override fun getGenerateIntent(context: Context, uuid: UUID): Intent {
        return MasterCertificateActivity.getGenerateIntent(context, uuid)
    }

    override fun getInstallIntent(context: Context, uuid: UUID): Intent {
        return MasterCertificateActivity.getInstallIntent(context, uuid)
    }
}
