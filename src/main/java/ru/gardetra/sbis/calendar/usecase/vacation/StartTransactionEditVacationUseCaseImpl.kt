/*
 * Starts a vacation edit transaction for a person and an event through the vacation CRUD,
 * reporting only completion or error.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable

import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.calendar.generated.EventDto

internal class StartTransactionEditVacationUseCaseImpl(
    private val crud: VacationCrud
) : StartTransactionEditVacationUseCase {
    /**
     * Passes the person and the event's uuid to the command wrapper.
     */
    override fun invoke(uuid: UUID, event: EventDto): Completable {
        // ignoreElement drops the wrapper's single result, keeping only success or failure.
        return crud.commandWrapper.startTransactionEditVacation(uuid, event.uuid).ignoreElement()
    }
}
