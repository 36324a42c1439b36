package ru.gardetra.sbis.viewer

import android.app.Application
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

/**
 * Фасад для фичи вьюера.
 */
object ViewerFeatureFacade : ViewerFeature,
    ViewerSliderIntentFactory by ViewerSliderActivity {

    /**
     * Reading these before configure throws UninitializedPropertyAccessException.
     */
    internal lateinit var dependencies: ViewerDependencies
    internal lateinit var facades: List<ViewerFacade>

    /**
     * Метод инициализации.
     *
     * @param application - application.
     * @param dependencies - внешние зависимости.
     * @param facades - набор фасадов для конкретных вьюеров.
     */
    fun configure(application: Application, dependencies: ViewerDependencies, facades: List<ViewerFacade>) {
        // Qualified because the parameters shadow the properties.
        ViewerFeatureFacade.dependencies = dependencies
        ViewerFeatureFacade.facades = facades
    }
}
