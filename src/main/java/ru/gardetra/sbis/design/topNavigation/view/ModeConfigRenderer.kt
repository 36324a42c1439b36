package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для конфигурации стилей текстового заголовка.
 */
internal class ModeConfigRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Only a non-null config is passed on to the view.
     */
    private var oldValue: SbisTopNavigationModeConfig? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal && newVal != null) view.updateTitleFooterModeConfig(newVal)
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.modeConfig
    }
}
