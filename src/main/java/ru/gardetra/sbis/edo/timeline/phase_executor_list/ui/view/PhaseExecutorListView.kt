/*
 * Declares the MVI view contract for the phase executor list. The view renders Loading, Content or
 * an error Stub, and sends Events when the search text changes or a chip is checked.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.stubview.StubViewCase

interface PhaseExecutorListView : MviView<PhaseExecutorListView.ViewModel, PhaseExecutorListView.Event> {

    val listView: ListComponentView

    sealed interface ViewModel {
        object Loading : ViewModel

        data class Content(
            val title: CharSequence,
            val date: CharSequence,
            val searchQuery: String,
            val chips: List<SbisChipsItem>,
            val checkedChipsId: Int
        ) : ViewModel

        data class Stub(val content: StubViewCase) : ViewModel
    }

    sealed interface Event {
        data class OnSearchQueryChanged(val query: String) : Event

        /**
         * itemId is the chip id, which is the passage's index in the phase's passages.
         */
        data class OnChipsItemChecked(val itemId: Int) : Event
    }

}
