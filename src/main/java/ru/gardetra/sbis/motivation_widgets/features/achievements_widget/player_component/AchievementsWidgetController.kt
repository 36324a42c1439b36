/*
 * Turns achievement widget clicks into navigation. On creation it gives the router a navigator
 * tied to the widget lifecycle and subscribes to the event provider. While the binding is active,
 * each WidgetClicked event opens the achievements list through the router.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.player_component

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.AchievementsWidgetEvent
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator

/**
 * Контроллер инициализации виджетов Достижений для плеера виджетов.
 */
internal class AchievementsWidgetController(
    private val router: AchievementsWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<AchievementsWidgetEvent>
) : WidgetController<SimpleElement<AchievementsWidgetModel>>() {

    /**
     * The navigator is attached before the binding starts, so a click that arrives once events
     * flow can already navigate. CREATE_DESTROY keeps the binding active from create to destroy.
     */
    override fun onCreate() {
        router.attachNavigator(lifecycleNavigator())
        bind {
            eventProvider.events bindTo ::handleAchievementsEvent
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleAchievementsEvent(event: AchievementsWidgetEvent) {
        when (event) {
            AchievementsWidgetEvent.WidgetClicked -> router.openAchievementsList()
        }
    }
}
