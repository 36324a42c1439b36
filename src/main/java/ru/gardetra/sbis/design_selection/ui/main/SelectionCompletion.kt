/*
 * Delivers a finished selection to the host's result listener, together with the fragment's
 * current segment type, search query and request key.
 */
package ru.gardetra.sbis.design_selection.ui.main

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.completion.ApplySelection
import ru.gardetra.sbis.design_selection.domain.completion.CompleteEvent
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionLogger

internal suspend fun completeSelection(fragment: SelectionFragment, completeEvent: CompleteEvent<SelectionItem>) {
    try {
        with(fragment) {
            // The event is cast to ApplySelection, so any other CompleteEvent throws
            // ClassCastException, which the general catch below logs instead of propagating.
            selectionHostComponent.selectionResultListener.onComplete(
                this,
                (completeEvent as ApplySelection).result,
                selectionHostVM.currentSegmentType,
                selectionHostVM.searchQuery.value,
                config.requestKey
            )
        }
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; this catch must come
        // before the Exception catch, which would otherwise swallow it.
        throw ce
    } catch (ex: Exception) {
        SelectionLogger.onCompleteError(ex)
    }
}
