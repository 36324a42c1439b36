/*
 * Updates the vacation schedule list with the given filter and suspends until the repository
 * reports an update-error event, then returns that event's error text.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository
import ru.gardetra.sbis.wtm_doc.generated.DocumentErrorPayload
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter
import timber.log.Timber

internal class UpdateScheduleVacationUseCase @Inject constructor(private val repository: ScheduleVacationRepository) {

	suspend operator fun invoke(filter: VacationScheduleFilter): String {
		return suspendCoroutine { continuation ->
			repository.updatedError().subscribe(object : VacationScheduleController.UpdatedErrorCallback() {
				override fun onEvent(payload: DocumentErrorPayload<String>) {
					try {
						// Both branches resume with the payload's error value, so the result is an
						// empty string when the event carries no error.
						if (payload.error.isNotEmpty()) {
							continuation.resume(payload.error)
						} else {
							continuation.resume("")
						}
					} catch (e: Exception) {
						// повторное возобновление игнорируется
					}
				}
			})
			// If update throws, the exception is only logged, and the coroutine keeps waiting for
			// the error event to resume it.
			try {
				repository.update(filter)
			} catch (e: Exception) {
				Timber.e(e)
			}
		}
	}
}
