/*
 * Registers the forum plugin: the dependency builder declares three required features and one
 * optional one, storing each supplied provider in a field. Those fields feed ForumDependencyImpl
 * and the lazily built Dagger component, so singletonComponent must not be read before the
 * providers are set. The api set publishes the same ForumFeatureImpl instance as
 * ForumScreenProvider.
 */
package ru.gardetra.sbis.forum

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.forum.contract.ForumFeatureImpl
import ru.gardetra.sbis.forum.di.DaggerForumSingletonComponent
import ru.gardetra.sbis.forum.di.ForumSingletonComponent
import ru.gardetra.sbis.info_decl.forum.ForumScreenProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

object ForumPlugin : BasePlugin<Unit>() {

    /**
     * Read only when singletonComponent is first built; reading it earlier throws because it is
     * lateinit.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal var articleListFeatureProvider: FeatureProvider<ArticleListActivityProvider>? = null

    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>

    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>

    private val forumDependency by lazy { ForumDependencyImpl() }

    private val forumFeature by lazy { ForumFeatureImpl() }

    /**
     * Built once on first access from the shared dependency and feature objects, so the component
     * and the api hold the same forumFeature.
     */
    internal val singletonComponent: ForumSingletonComponent by lazy {
        DaggerForumSingletonComponent.factory().create(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            forumDependency = forumDependency,
            forumFeature = forumFeature
        )
    }

    /**
     * Each callback only stores its provider; nothing is resolved until a lazy value or dependency
     * needs it.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { provider ->
            commonSingletonComponentProvider = provider
        }
        .require(OpenLinkController.Provider::class.java) { provider ->
            openLinkControllerProvider = provider
        }
        .require(ViewerSliderIntentFactory::class.java) { provider ->
            viewerSliderIntentFactoryProvider = provider
        }
        .optional(ArticleListActivityProvider::class.java) { provider ->
            articleListFeatureProvider = provider
        }
        .build()

    override val api = setOf (
        FeatureWrapper(ForumScreenProvider::class.java) { forumFeature }
    )

    override val customizationOptions = Unit
}
