/*
 * Contract for the compensation dialog view. It renders a Model holding a name, an item tree and a
 * Done-enabled flag, and it emits Done and Select events that the controller feeds into the store.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem

internal interface CompensationView : MviView<CompensationView.Model, CompensationView.Event> {

    /**
     * Модель представления.
     */
    data class Model(
        val fullName: String,
        val list: List<CompensationItem>,
        val isAvailableDone: Boolean = true
    )

    /**
     * События из представления.
     */
    sealed interface Event {
        data class Done(val save: Boolean = true) : Event

        data class Select(val id: Long, val isSelected: Boolean) : Event
    }
}
