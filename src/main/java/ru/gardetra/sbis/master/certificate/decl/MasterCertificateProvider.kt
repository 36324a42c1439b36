/*
 * Declares a Feature that builds generate and install intents for a uuid. The nullable result lets
 * an implementation return no intent.
 */
package ru.gardetra.sbis.master.certificate.decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

interface MasterCertificateProvider : Feature {
    fun getGenerateIntent(context: Context, uuid: UUID): Intent?
    fun getInstallIntent(context: Context, uuid: UUID): Intent?
}
