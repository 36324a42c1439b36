/*
 * Registers the sabydoc viewer with the plugin system. It publishes a ViewerFacade, a
 * SabyDocViewerFragmentFactory and a ShareHandler. The fragment factory and the share handler are
 * both served by one lazily created SabyDocViewerFeature, while each ViewerFacade request builds a
 * new facade. AttachmentsLoadingManager is required and ViewerSliderIntentFactory is optional, and
 * the builder callbacks store their providers in the fields below.
 */
package ru.gardetra.sbis.sabydoc_viewer

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Плагины для просмотра sabydoc файлов.
 */
object SabyDocViewerPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            ViewerFacade::class.java,
            FeatureProvider { SabyDocViewerFacade(application) },
        ),
        FeatureWrapper(
            SabyDocViewerFragmentFactory::class.java,
            FeatureProvider { feature },
        ),
        FeatureWrapper(
            ShareHandler::class.java,
            FeatureProvider { feature },
        )
    )

    override val dependency: Dependency = Dependency.Builder()
        .optional(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManagerProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * The lazy initializer has no synchronization, so the first access must not race between
     * threads; later requests reuse the same instance.
     */
    private val feature: SabyDocViewerFeature by lazy(LazyThreadSafetyMode.NONE) {
        SabyDocViewerFeature(application)
    }

    /**
     * The getters read the providers on every access instead of caching their values.
     * attachmentsLoadingManagerProvider must be assigned before attachmentsLoadingManager is read,
     * or an UninitializedPropertyAccessException is thrown.
     */
    internal val viewerDependency: SabyDocViewerDependency by lazy {
        object : SabyDocViewerDependency {
            override val attachmentsLoadingManager: AttachmentsLoadingManager
                get() = attachmentsLoadingManagerProvider.get()

            override val viewerSliderIntentFactory: ViewerSliderIntentFactory?
                get() = viewerSliderIntentFactoryProvider?.get()
        }
    }

    //region providers
    internal lateinit var attachmentsLoadingManagerProvider: FeatureProvider<AttachmentsLoadingManager>
    /**
     * This stays null when the optional dependency is absent, and viewerSliderIntentFactory then
     * returns null too.
     */
    internal var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>? = null
    //endregion
}
