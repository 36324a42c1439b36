package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/** Usecase для задания цели командировки */
interface SetBusinessTripPurposeUseCase {

    /**
     * Задает цель командировки
     * @param purpose цель командировки
     */
    suspend operator fun invoke(purpose: String): BtActionResult
}
