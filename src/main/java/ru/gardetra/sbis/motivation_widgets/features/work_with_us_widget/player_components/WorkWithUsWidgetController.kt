/*
 * Routes clicks from the "work with us" widget to navigation. On creation it gives the router a
 * navigator tied to the widget's lifecycle. It then binds the view event stream from CREATE until
 * DESTROY. Each event is checked against the element's current model and becomes a call to open a
 * vacancy or the vacancies site.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.player_components

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.WorkWithUsWidgetEvent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator

/**
 * Контроллер виджета "Работа у нас"
 */
internal class WorkWithUsWidgetController(
    private val router: WorkWithUsWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<WorkWithUsWidgetEvent>,
) : WidgetController<SimpleElement<WorkWithUsWidgetModel>>() {

    /**
     * The event binding follows the lifecycle, so events are handled from creation until the
     * controller is destroyed and not after.
     */
    override fun onCreate() {
        router.attachNavigator(lifecycleNavigator())
        bind {
            // The model is read from elementFlow when each event arrives, not when binding is set
            // up, so every click sees the latest model set on the element.
            eventProvider.events bindTo { event ->
                handleEvent(event, elementFlow.value.model)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleEvent(
        event: WorkWithUsWidgetEvent,
        model: WorkWithUsWidgetModel?,
    ) {
        // When the model is null, both branches do nothing and the click is dropped.
        when (event) {
            is WorkWithUsWidgetEvent.VacancyClicked -> {
                // The router needs the whole model as well as the vacancy, because the model
                // builds that vacancy's page URL.
                model?.let { router.openVacancy(it, event.vacancy) }
            }
            is WorkWithUsWidgetEvent.AllVacanciesClicked -> {
                model?.run {
                    // A null or empty vacanciesSiteUrl makes the "all vacancies" click do nothing
                    // instead of opening a web viewer with no address.
                    if (!vacanciesSiteUrl.isNullOrEmpty()) {
                        router.openVacanciesSite(vacanciesSiteUrl)
                    }
                }
            }
        }
    }
}
