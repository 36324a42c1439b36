/*
 * Turns a copy-vacations completion event into a single flow value. A model whose success flag is
 * true is sent and the scope closes normally; otherwise the scope fails.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

import timber.log.Timber

internal class CopyVacationsCallback(
    private val scope: ProducerScope<CopyVSChangeResult>
) : VacationScheduleController.CopyVSChangeCompletedCallback() {

    override fun onEvent(result: ReadResult<CopyVSChangeResult>) {
        Timber.d("copyVacations $result")
        // A null model counts as failure, and a missing error message falls back to a fixed
        // network-error text.
        if (result.model?.success == true) {
            // all right
            scope.trySendBlocking(result.model!!)
            scope.close()
        } else {
            scope.close(
                Exception(result.errorMessage ?: "Ошибка сети")
            )
        }
    }

}
