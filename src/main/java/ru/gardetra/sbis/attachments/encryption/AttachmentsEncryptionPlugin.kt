/*
 * Registers the decryption feature. It publishes the feature facade as the implementation of
 * AttachmentsDecryptFragmentFactory and requires a DownloadFragmentFactory provider. On
 * initialize, it configures the facade with the application and a delegate built over that
 * provider.
 */
package ru.gardetra.sbis.attachments.encryption

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Точка входа в фичу 'decryption'
 */
object AttachmentsEncryptionPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            AttachmentsDecryptFragmentFactory::class.java
        ) { AttachmentsEncryptionFeatureFacade }
    )

    /**
     * Set by the require callback below and read by DownloadFragmentFactoryDelegate when that
     * delegate is constructed. It must be assigned before initialize runs, or the lateinit read
     * throws.
     */
    internal lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>

    override val dependency: Dependency = Dependency.Builder()
        .require(DownloadFragmentFactory::class.java) { downloadFragmentFactoryProvider = it }
        .build()

    override val customizationOptions = Unit

    override fun initialize() {
        AttachmentsEncryptionFeatureFacade.configure(application, DownloadFragmentFactoryDelegate())
    }
}
