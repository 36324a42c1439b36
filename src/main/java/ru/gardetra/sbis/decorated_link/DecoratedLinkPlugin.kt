/*
 * Exposes one link-decorating feature to the plugin system, with no dependencies or customization;
 * the feature builds its repository only when first read and then reuses it.
 */
package ru.gardetra.sbis.decorated_link

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

/**
 * Плагин декорирования ссылок.
 */
object DecoratedLinkPlugin : BasePlugin<Unit>() {

    private val feature = object : DecoratedLinkFeature {

        // Kotlin's default lazy is synchronized, so concurrent first reads still create a single
        // repository.
        private val linkDecoratorServiceRepositoryLazy = lazy { LinkDecoratorServiceRepositoryImpl() }

        override val linkDecoratorServiceRepository: LinkDecoratorServiceRepositoryImpl
            get() = linkDecoratorServiceRepositoryLazy.value
    }

    /**
     * The factory hands back the same feature object on every call.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DecoratedLinkFeature::class.java) { feature }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit
}
