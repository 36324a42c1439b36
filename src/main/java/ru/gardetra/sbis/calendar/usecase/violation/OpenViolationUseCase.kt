package ru.gardetra.sbis.calendar.usecase.violation

import java.util.UUID

/**
 * UseCase для открытия нарушения.
 */
interface OpenViolationUseCase  {

    /**
     * Перейти по UUID нарушения.
     *
     * @param uuid нарушения
     */
    operator fun invoke(uuid: UUID)
}
