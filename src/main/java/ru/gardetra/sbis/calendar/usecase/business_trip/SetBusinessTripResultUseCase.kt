package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * UseCase для установки результата командировки.
 */
interface SetBusinessTripResultUseCase {

    /**
     * Устанавливает результат командировки.
     * @param result текст результата командировки. nullable
     */
    suspend operator fun invoke(result: String?): BtActionResult
}
