package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Юзкейс для начала транзакции при редактировании разрыва отпуска.
 */
interface StartTransactionEditVacationUseCase {

    /**
     * Стартуем новую транзакцию.
     */
    operator fun invoke(uuid: UUID, event: EventDto): Completable
}
