/*
 * Turns view events into navigation for one rules widget. On creation it first gives the router a
 * navigator tied to the widget's lifecycle. It then binds the renderer's events to handleEvent
 * from create until destroy.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * Контроллер виджета.
 *
 * @param router             роутер
 * @param eventProvider      провайдер событий от вью
 */
class RulesWidgetController(
    private val router: RulesWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<RulesWidgetEvent>
) : WidgetController<RulesWidgetElement>() {

    override fun onCreate() {
        // The navigator is attached before binding so that any click the binder delivers can
        // already open the rules screen.
        router.attachNavigator(lifecycleNavigator())
        bind {
            eventProvider.events bindTo ::handleEvent
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleEvent(event: RulesWidgetEvent) {
        when (event) {
            is RulesWidgetEvent.WidgetClicked -> {
                router.openRules()
            }
        }
    }
}
