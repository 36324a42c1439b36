/*
 * Turns widget view events into navigation. On create it gives the router a navigator tied to the
 * lifecycle, then binds the event stream to a handler that maps each event to exactly one router
 * call.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/** Контроллер виджета "Мои инструкции" */
internal class InstructionWidgetController(
    private val eventProvider: WidgetViewEventProvider<InstructionWidgetEvent>,
    private val router: InstructionWidgetRouter,
) : WidgetController<InstructionsWidgetElement>() {

    override fun onCreate() {
        // This is attached before the binding below, so the router already has a navigator when
        // the first event reaches handleEvents.
        router.attachNavigator(lifecycleNavigator())

        // CREATE_DESTROY starts the binding on create and stops it on destroy, so events are
        // handled only between them.
        bind {
            eventProvider.events bindTo ::handleEvents
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleEvents(event: InstructionWidgetEvent) {
        when (event) {
            // The title and the more button both lead to the same registry screen.
            InstructionWidgetEvent.TitleClicked,
            InstructionWidgetEvent.MoreButtonClicked -> {
                router.openInstructionRegistry()
            }
            is InstructionWidgetEvent.InstructionClicked -> {
                router.openInstruction(itemId = event.itemId, extDocId = event.extDocId)
            }
            is InstructionWidgetEvent.FolderClicked -> {
                router.openFolder(event.folderId, event.baseId)
            }
        }
    }
}
