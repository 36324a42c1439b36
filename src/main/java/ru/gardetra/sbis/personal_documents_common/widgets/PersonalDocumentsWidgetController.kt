/*
 * Base widget controller that passes view events on to a router. On create it gives the router a
 * navigator tied to the lifecycle, then binds the event stream so each event handles itself
 * against that same router. The binding starts on create and stops on destroy, so events are taken
 * only while the controller is in that window.
 */
package ru.gardetra.sbis.personal_documents_common.widgets

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetRouter
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator

/**
 * Базовый контроллер виджетов кадровых документов.
 *
 * @param eventProvider источник событий отображения
 *
 * @property router роутер виджета
 *
 */
open class PersonalDocumentsWidgetController<ELEMENT : WidgetElement, EVENT: PersonalDocumentsWidgetEvent<ROUTER>, ROUTER : WidgetRouter>(
    private val eventProvider: WidgetViewEventProvider<EVENT>,
    internal val router: ROUTER
) : WidgetController<ELEMENT>() {

    override fun onCreate() {
        // The navigator is attached before the binding, so the router already has one when the
        // first event reaches handle.
        router.attachNavigator(lifecycleNavigator())

        bind {
            // No logic lives here: each event type decides what it does with the router.
            eventProvider.events bindTo { event ->
                event.handle(router)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

}
