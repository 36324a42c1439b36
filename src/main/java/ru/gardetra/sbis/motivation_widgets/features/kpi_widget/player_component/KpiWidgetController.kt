/*
 * Handles user events of the KPI widget. On creation it gives the router a lifecycle-bound
 * navigator and subscribes to the event provider for the span from create to destroy. Each event
 * reads the scheme from the element's current model and asks the router to open the KPI list for
 * that scheme.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.player_component

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.KpiWidgetEvent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

class KpiWidgetController(
    private val router: KpiWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<KpiWidgetEvent>
) : WidgetController<SimpleElement<KpiWidgetModel>>() {

    override fun onCreate() {
        // The navigator is attached before the binding starts, so the router already has it when
        // the first event is routed.
        router.attachNavigator(lifecycleNavigator())

        bind {
            eventProvider.events bindTo { event ->
                val widgetModel = elementFlow.value.model
                handleKpiEvent(event, widgetModel?.scheme)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleKpiEvent(event: KpiWidgetEvent, scheme: Long?) {
        // A layout click and a "more" click lead to the same action: opening the KPI list with the
        // current scheme.
        when (event) {
            KpiWidgetEvent.LayoutClicked -> router.openKpiList(scheme = scheme)
            KpiWidgetEvent.MoreClicked -> router.openKpiList(scheme = scheme)
        }
    }
}
