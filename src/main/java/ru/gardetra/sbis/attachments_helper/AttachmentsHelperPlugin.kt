/*
 * Declares what this module offers to the plugin framework and what it needs from it, and later
 * configures the facade. The framework passes providers to the setter objects, which store them on
 * the properties here. initialize then builds RequiredDependencies and takes the disk factories
 * from their providers, if those were granted.
 */
package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactoryImpl
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

internal object AttachmentsHelperPlugin : BasePlugin<AttachmentsHelperPlugin.CustomizationOptions>() {

    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>

    internal var diskParamsBuilderFactoryProvider: FeatureProvider<DiskParamsBuilderFactory>? = null

    internal var diskActivityIntentFactoryProvider: FeatureProvider<DiskActivityIntentFactory>? = null

    private val attachmentViewHelperFactoryProvider: AttachmentViewHelperFactory by lazy {
        AttachmentViewHelperFactoryImpl()
    }

    /**
     * The property reference means the helper factory is built only on first access.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentViewHelperFactory::class.java, ::attachmentViewHelperFactoryProvider),
    )

    /**
     * The value is lazy because customizationOptions is declared below and is still unset when
     * earlier initializers run. Options must be set before the framework first reads this.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(ViewerSliderIntentFactory::class.java, ViewerSliderProviderSetter)
            .apply {
                // Disk features are requested only when the app allows them
                if (customizationOptions.allowUseDiskFeature) {
                    optional(DiskParamsBuilderFactory::class.java, DiskParamsProviderSetter)
                    optional(DiskActivityIntentFactory::class.java, DiskActivityProviderSetter)
                }
            }
            .build()
    }

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun initialize() {
        // Building RequiredDependencies reads the viewer slider provider, so
        // ViewerSliderProviderSetter must already have run. Disk providers that were disabled or
        // not supplied give null factories.
        AttachmentsHelperFeatureFacade.configure(application, RequiredDependencies(), diskParamsBuilderFactoryProvider?.get(), diskActivityIntentFactoryProvider?.get())
    }

    internal class CustomizationOptions {
        /**
         * When false, the disk factories are never requested, so the facade receives null for
         * both.
         */
        var allowUseDiskFeature = false
    }
}
