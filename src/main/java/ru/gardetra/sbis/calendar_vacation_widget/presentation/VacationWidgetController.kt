/*
 * Routes widget events to navigation for the Vacation widget. onCreate attaches the lifecycle
 * navigator to the router, then binds the event stream to handleEvent for the create–destroy span
 * of the lifecycle. A CreateVacation event opens the card for the chosen type.
 * ShowCreateVacationMenu anchors a menu to the create button found in the player's view.
 */
package ru.gardetra.sbis.calendar_vacation_widget.presentation

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.calendar_vacation_widget.R
import ru.gardetra.sbis.calendar_vacation_widget.player_components.VacationWidgetElement
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator

/**
 * Контроллер виджета Отпуск.
 */
internal class VacationWidgetController(
    private val router: VacationWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<VacationWidgetEvent>
): WidgetController<VacationWidgetElement>() {

    override fun onCreate() {
        // The navigator is attached before events are bound, so the router has it before any event
        // arrives.
        router.attachNavigator(lifecycleNavigator())
        bind {
            eventProvider.events bindTo { handleEvent(it) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleEvent(event: VacationWidgetEvent) {
        when(event) {
            is VacationWidgetEvent.CreateVacation -> router.showCardVacation(event.type)
            VacationWidgetEvent.ShowCreateVacationMenu -> showMenu()
        }
    }

    private fun showMenu() {
        // The menu is skipped silently when there is no model yet.
        val model = elementFlow.value.model ?: return
        // Finds the widget's view by its id, then the button by the id VacationContentWidgetView
        // assigns; the menu is skipped if either is missing.
        val view = getPlayerViewApi().findViewByWidgetId(id) ?.findViewById<SbisButton>(R.id.create_vacation_button) ?: return
         router.showMenuView(view, model.id, model.canCreate, model.canTransfer, model.canDelete, model.startDate)
    }

}
