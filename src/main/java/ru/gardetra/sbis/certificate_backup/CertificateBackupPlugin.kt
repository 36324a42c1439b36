/*
 * Registers one public feature by mapping CertificatesBackupComponent.Factory to
 * BackupComponentFactoryImpl. It declares no dependencies or customization options, and initialize
 * does nothing.
 */
package ru.gardetra.sbis.certificate_backup

import ru.gardetra.sbis.certificate_backup.component.BackupComponentFactoryImpl
import ru.gardetra.sbis.certificate_backup.di.BackupDiComponent
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CertificateBackupPlugin : BasePlugin<Unit>() {

    /**
     * Backup components read this slot on every call; while it is null, they report a missing
     * interactor through their NPE handler.
     */
    internal var backupDiComponent: BackupDiComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CertificatesBackupComponent.Factory::class.java, ::BackupComponentFactoryImpl)
    )

    override val dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

    override fun initialize() {}
}
