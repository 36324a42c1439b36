/*
 * Exposes an NFC media component factory as a plugin feature and optionally picks up a Ralvitor
 * crypto provider. It also owns the Dagger DI component for this module. That component is created
 * only in doAfterInitialize, so reading it must wait until initialization has finished.
 */
package ru.gardetra.sbis.certificate_nfc_access

import ru.gardetra.sbis.certificate_nfc_access.component.NfcMediaComponentFactoryImpl
import ru.gardetra.sbis.certificate_nfc_access.di.DaggerNfcMediaDiComponent
import ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaDiComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Настройка для поддержки доступа к носителям типа NFC.
 */
object CertificateNfcAccessPlugin : BasePlugin<Unit>() {
    private var _nfcMediaDiComponent: NfcMediaDiComponent? = null
    /**
     * Throws NullPointerException if read before doAfterInitialize has assigned the backing field.
     */
    internal val nfcMediaDiComponent: NfcMediaDiComponent get() = _nfcMediaDiComponent!!

    /**
     * Stays null when no Ralvitor provider is registered, since this dependency is declared
     * optional.
     */
    internal var ralvitorProvider: FeatureProvider<CryptoProvider.Ralvitor>? = null

    override val customizationOptions = Unit

    override fun initialize() = Unit

    /**
     * Built lazily: the optional callback stores whichever provider is supplied into
     * ralvitorProvider.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(CryptoProvider.Ralvitor::class.java) { ralvitorProvider = it }
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NfcMediaComponent.Factory::class.java) { NfcMediaComponentFactoryImpl() }
    )

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Runs after the base class's post-initialization, so dependency callbacks such as the one
        // setting ralvitorProvider should already have run.
        _nfcMediaDiComponent = DaggerNfcMediaDiComponent.factory().create()
    }
}
