/*
 * Stands in for MasterCertificateProvider. Each method only logs an IllegalStateException at debug
 * level through Timber and then returns null, so callers must handle a missing intent.
 */
package ru.gardetra.sbis.master.certificate.decl

import android.content.Context
import android.content.Intent
import timber.log.Timber
import java.util.UUID

class MasterCertificateProviderStub: MasterCertificateProvider {
    override fun getGenerateIntent(context: Context, uuid: UUID): Intent? {
        Timber.d(IllegalStateException("Заглушка для интерфейса MasterCertificateProvider"))
        return null
    }

    override fun getInstallIntent(context: Context, uuid: UUID): Intent? {
        Timber.d(IllegalStateException("Заглушка для интерфейса MasterCertificateProvider"))
        return null
    }
}
