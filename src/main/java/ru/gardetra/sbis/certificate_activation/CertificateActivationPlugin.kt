/*
 * Registers the certificate activation feature with the plugin system. It exports one factory for
 * CertificateActivationComponent, requires the backup component factory and optionally takes the
 * NFC media factory. The builder callbacks store the resolved providers in this object's mutable
 * fields, which stay null until those callbacks run. There is no initialization work and no
 * customization options.
 */
package ru.gardetra.sbis.certificate_activation

import ru.gardetra.sbis.certificate_activation.component.CertificateActivationComponentFactoryImpl
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин активации сертификатов.
 *
 */
internal object CertificateActivationPlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the require callback in dependency.
     */
    internal var backupComponentFactory: FeatureProvider<CertificatesBackupComponent.Factory>? = null
    /**
     * Filled only by the optional callback, so it may remain null and readers must handle that
     * case.
     */
    internal var nfcMediaComponentFactory: FeatureProvider<NfcMediaComponent.Factory>? = null

    /**
     * Текущий элемент активации.
     */
    @Deprecated("Будет удалено: https://project.example/uuid/8c012a75-e386-4b89-a311-bf66ab631772/page/project-main")
    internal var activationItem: ActivationItem? = null

    override fun initialize() = Unit

    /**
     * Passes the implementation's constructor reference to the provider instead of building an
     * instance here.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            CertificateActivationComponent.Factory::class.java,
            FeatureProvider(::CertificateActivationComponentFactoryImpl)
        )
    )

    override val dependency = Dependency.Builder().apply {
        require(CertificatesBackupComponent.Factory::class.java) { backupComponentFactory = it }
        optional(NfcMediaComponent.Factory::class.java) { nfcMediaComponentFactory = it }
    }.build()

    override val customizationOptions = Unit
}
