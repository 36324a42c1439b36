/*
 * Registers the attachment-signing feature with the plugin system. It publishes the facade under
 * two interfaces and declares one required and one optional external factory. On initialize it
 * gives the facade a dependencies object that reads those factories back from the plugin's own
 * fields, which only the callbacks in the dependency declaration fill.
 */
package ru.gardetra.sbis.attachments.signing

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин подписания вложений
 */
object AttachmentsSigningPlugin : BasePlugin<Unit>() {
    /**
     * Both wrappers return the same facade object, so the provider and the intent factory share
     * one configured instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentsSigningProvider::class.java) { AttachmentsSigningFeatureFacade },
        FeatureWrapper(AttachmentsSigningIntentFactory::class.java) { AttachmentsSigningFeatureFacade }
    )

    /**
     * The required factory is stored through a property reference to the lateinit field, and the
     * optional one through a lambda. If that lambda never runs, its field stays null.
     */
    override val dependency = Dependency.Builder()
        .require(CertificateActivationComponent.Factory::class.java, ::activationComponent)
        .optional(CryptoOperationComponent.Factory::class.java) { cryptoOperationComponent = it}
        .build()

    internal lateinit var activationComponent: FeatureProvider<CertificateActivationComponent.Factory>
    internal var cryptoOperationComponent: FeatureProvider<CryptoOperationComponent.Factory>? = null

    override val customizationOptions = Unit

    override fun initialize() {
        val attachmentsSigningDependencies = object : AttachmentsSigningDependencies {
            // These custom getters read the plugin fields on every access instead of copying them,
            // so a value assigned after initialize is still seen.
            override val activationComponent: FeatureProvider<CertificateActivationComponent.Factory> get() =
                this@AttachmentsSigningPlugin.activationComponent
            override val cryptoOperationComponent: FeatureProvider<CryptoOperationComponent.Factory>? get() =
                this@AttachmentsSigningPlugin.cryptoOperationComponent
        }
        AttachmentsSigningFeatureFacade.configure(application, attachmentsSigningDependencies)
    }
}
