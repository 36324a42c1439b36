/*
 * Sets up the fragment's document view from a UUID container and connects the remove and open
 * callbacks to the view models. Each call reads the model's edit and personal-event flags again,
 * so the view matches their state at that moment.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import java.util.UUID

import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel
import ru.gardetra.sbis.common.rx.RxContainer

internal class InitDocumentViewAction(private val model: CalendarDayEventViewModel, private val fragment: CalendarDayEventFragment,
                                     private val isPhysic: Boolean): (RxContainer<UUID>) -> Unit {

    override fun invoke(container: RxContainer<UUID>) {
        // A remove handler exists only when editing is allowed, and a null flag counts as not
        // allowed; the handler clears the chosen document by passing null.
        val onRemove = if (model.eventCanEdit.value == true) Runnable { fragment.eventCardViewModel.onDocumentChosen(null) } else null
        // The view stays enabled unless the event is personal. The open trigger keeps the
        // container itself, so it opens whatever UUID the container holds when tapped.
        fragment.initDocumentView(
                isPhysic = isPhysic,
                docUuid = container.value,
                getContainer = fragment.binding.documentViewContainer,
                txtAdd = fragment.binding.documentViewAddDocument,
                enabled = model.isPersonalEvent().value != true,
                onRemove = onRemove,
                isCustomMode = true,
                openTrigger = OpenChosenDocumentAction(container, model)
        )
    }
}
