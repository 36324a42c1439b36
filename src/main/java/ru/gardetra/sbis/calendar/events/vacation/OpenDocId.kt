/*
 * Reads document info by id and hands only the first non-null result to OpenDocCollector, ending
 * collection after it.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.take
import timber.log.Timber

internal suspend fun openDocId(model: VacationViewModel, docId: Long, type: String) {
    Timber.d("openDocId docId = $docId")
    NonNullDocFlow(model.host.interactor.docInfoWrapper.read(docId)).take(1).collect(OpenDocCollector(model, type))
}
