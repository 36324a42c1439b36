package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.UUID

/**
 * Юзкейс удаления отпуска.
 */
interface DeleteVacationUseCase {

    /** Удалить отпуск [uuid]. */
    operator fun invoke(uuid: UUID): Single<Boolean>
}
