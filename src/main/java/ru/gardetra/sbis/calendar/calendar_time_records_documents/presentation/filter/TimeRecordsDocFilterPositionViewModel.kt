/*
 * Holds the selection state behind the position catalog. It exposes the currently checked
 * positions as a StateFlow and a one-shot signal stream that fires when selection finishes.
 * setListPosition seeds the full list and the checked subset. updateSelection then toggles single
 * entries by chainId, resetSelection empties the selection, and finishSelection emits the signal
 * to whoever collects finishSelectionStream.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager

class TimeRecordsDocFilterPositionViewModel: ViewModel(), SbisFilterCatalogDataManager {

    private val mutableSelectionStream = MutableStateFlow<List<TimeRecordsDocumentFilterPosition>>(emptyList())
    /**
     * With no replay and one extra buffer slot dropping the oldest, tryEmit never fails even with
     * no active collector. Late subscribers do not get past signals, and several finishes before
     * collection collapse into one pending event.
     */
    private val mutableFinishSelectionStream = MutableSharedFlow<Unit>(replay = 0,
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The full, unfiltered position list, replaced wholesale by setListPosition and not observable
     * as a flow.
     */
    var listPositions = emptyList<TimeRecordsDocumentFilterPosition>()

    val selectionStream: StateFlow<List<TimeRecordsDocumentFilterPosition>> = mutableSelectionStream.asStateFlow()
    val finishSelectionStream: Flow<Unit> = mutableFinishSelectionStream.asSharedFlow()

    override fun finishSelection() {
        mutableFinishSelectionStream.tryEmit(Unit)
    }

    override fun resetSelection() {
        // On a MutableStateFlow tryEmit always succeeds, so this simply sets the selection to
        // empty.
        mutableSelectionStream.tryEmit(emptyList())
    }
    fun setListPosition(listPosition: List<TimeRecordsDocumentFilterPosition>) {
        listPositions = listPosition
        // Only checked entries seed the selection. For example, three positions with only the
        // second checked give a one-element selection.
        mutableSelectionStream.tryEmit(listPosition.filter { it.isChecked })
    }

    fun updateSelection(item: TimeRecordsDocumentFilterPosition) {
        // update retries its transform until the compare-and-set wins, so concurrent toggles are
        // not lost.
        mutableSelectionStream.update {
            // Dropping every entry with the same chainId first keeps each chainId at most once.
            // The item is then re-added only if it is checked. For example, a selection holding
            // chain 5, toggled with an unchecked chain-5 item, becomes empty.
            it.filterNot { selectedItem -> selectedItem.chainId == item.chainId }
                .toMutableList().apply {
                    if (item.isChecked) add(item)
                    else remove(item)
                }
        }
    }
}
