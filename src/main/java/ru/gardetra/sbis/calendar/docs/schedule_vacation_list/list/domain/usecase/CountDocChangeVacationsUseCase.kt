/*
 * Returns the number of changes the repository counts for the document uuid, and hands the
 * repository's value or exception straight to the caller.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import java.util.UUID

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository
import ru.gardetra.sbis.wtm_doc.generated.VshReadFilter

class CountDocChangeVacationsUseCase @Inject constructor(
    private val repository: ScheduleVacationRepository
) {

    suspend operator fun invoke(docUuid: UUID): Long = suspendCoroutine { continuation ->
        try {
            // Runs synchronously on the caller's thread, because nothing here switches the
            // dispatcher.
            continuation.resume(repository.countChanges(VshReadFilter(docUuid)))
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
