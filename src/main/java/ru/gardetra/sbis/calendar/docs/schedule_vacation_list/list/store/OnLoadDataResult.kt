/*
 * Handles a document that was read successfully. It maps the document to its UI form and
 * dispatches it, rebuilds the collection when the start year differs from the current collection
 * year, starts emitting the document data in the background, and finally enables the callback.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.mapToUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

import timber.log.Timber

import kotlinx.coroutines.launch

internal suspend fun ExecutorImpl.onLoadDataResult(
    result: ReadResult<VacationScheduleDto>,
    docUUID: UUID,
    getState: () -> State
) {
    Timber.d("load data oneach $docUUID rpDoc = ${result.model?.rpDocument}")
    // A null model gives a null UI value, which is still dispatched as DocumentData but skips the
    // year check and the emitter.
    val scheduleDtoUi: VacationScheduleDtoUi? = result.model?.mapToUi()
    dispatchMessage(Message.DocumentData(scheduleDtoUi))
    // Recreate the collection when the document belongs to a different year
    scheduleDtoUi?.let {
        // For example, a start date in year N+1 while collectionYear is N recreates the
        // collection; the same year leaves it untouched.
        if (LocalDate(it.dateStart).year != collectionYear) {
            collectionCreate(getState)
        }
    }
    // Runs in a separate coroutine, so EnableCallback below is dispatched without waiting for
    // the document data to be emitted.
    scheduleDtoUi?.let {
        executorScope.launch {
            DocumentDataEmitter(result, this@onLoadDataResult, it)()
        }
    }
    // The flag is true only when a UI document exists and needShowDialog returns true for it; a
    // null document gives false.
    dispatchMessage(Message.EnableCallback(scheduleDtoUi?.let { needShowDialog(it) } == true))
}
