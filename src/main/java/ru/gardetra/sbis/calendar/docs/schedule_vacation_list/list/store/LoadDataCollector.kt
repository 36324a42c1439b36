/*
 * Hands each read result of the vacation schedule document to the executor in a fixed order: it
 * sets the open mode first, then dispatches an error stub if there is a message, then builds the
 * timeline from the model.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

import timber.log.Timber

internal class LoadDataCollector(
    private val executor: ExecutorImpl
    ) : FlowCollector<ReadResult<VacationScheduleDto>>
{
    /**
     * One result can carry both an error message and a model, and then both the stub and the
     * timeline update happen.
     */
    override suspend fun emit(result: ReadResult<VacationScheduleDto>) {
        Timber.d("load data collect ${result.model?.docId}")
        executor.openModeToSelf(result)
        result.errorMessage?.let {
            executor.dispatchMessage(Message.Stub(result.errorCode, it))
        }
        result.model?.let {
            executor.initTimeLine(it)
        }
    }
}
