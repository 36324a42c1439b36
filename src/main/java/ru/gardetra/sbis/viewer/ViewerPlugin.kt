/*
 * Registers the file viewer plugin. Both published features resolve to the single
 * ViewerFeatureFacade object, and the optional set of ViewerFacade providers gathered through the
 * dependency is handed to that facade after initialisation.
 */
package ru.gardetra.sbis.viewer

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Плагин просмотрщика файлов: публикует запуск слайдера и собирает фасады конкретных вьюеров.
 */
object ViewerPlugin : BasePlugin<Unit>() {

    /**
     * Both keys return the same object, so callers asking for either interface share one instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ViewerSliderIntentFactory::class.java, FeatureProvider { ViewerFeatureFacade }),
        FeatureWrapper(ViewerFeature::class.java, FeatureProvider { ViewerFeatureFacade })
    )

    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(ViewerFacade::class.java) { viewerFacadeProviders = it }
        .build()

    override val customizationOptions = Unit

    private var viewerFacadeProviders: Set<FeatureProvider<ViewerFacade>>? = null

    /**
     * The facades are resolved once, after every plugin has been initialised.
     */
    override fun doAfterInitialize() {
        // If the optional set was never delivered, the null field becomes an empty list; the
        // dependencies passed are an empty anonymous ViewerDependencies.
        ViewerFeatureFacade.configure(
            application,
            object : ViewerDependencies {},
            viewerFacadeProviders.orEmpty().map { it.get() }
        )
    }
}
