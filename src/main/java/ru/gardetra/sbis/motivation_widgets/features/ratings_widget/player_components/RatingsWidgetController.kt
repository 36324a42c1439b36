/*
 * Turns view events from the widget's event provider into navigation through the router. On create
 * it attaches a lifecycle-bound navigator to the router and then binds the event flow for the
 * create–destroy span of the lifecycle. Events are therefore handled only while the controller is
 * created. The rating id is read from the current element each time an event arrives, so it
 * reflects the latest refreshed model.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.player_components

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events

import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingsWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.RatingsWidgetEvent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * Контроллер виджета рейтингов.
 */
internal class RatingsWidgetController(
    private val router: RatingsWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<RatingsWidgetEvent>
) : WidgetController<SimpleElement<RatingWidgetModel>>() {

    override fun onCreate() {
        // The navigator has to be attached before the binding starts, because an event may call
        // the router right away.
        router.attachNavigator(lifecycleNavigator())
        bind {
            eventProvider.events.bindTo { event ->
                val ratingId = elementFlow.value.model?.id
                handleRatingsEvent(event, ratingId)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleRatingsEvent(event: RatingsWidgetEvent, ratingId: Long?) {
        when (event) {
            RatingsWidgetEvent.WidgetClicked -> router.openRatingsList()
            // With no model, clicks on "more" are ignored, while a click on the whole widget still
            // opens the list.
            RatingsWidgetEvent.MoreClicked -> ratingId?.let { router.openRatingDetails(it) }
        }
    }
}
