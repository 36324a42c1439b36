package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.Date

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * UseCase добавления даты начала и окончания командировки
 */
interface SetDateStartEndUseCase  {
    /**
     * Either date may be null; both are passed in one call.
     */
    suspend operator fun invoke(dateStart: Date?, dateEnd: Date?): BtActionResult
}
