package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Интерфейс интерактора для запуска режима создания документа служебной командировки.
 */
internal interface StartTransactionCreateUseCase {
    /**
     * Starts create mode for the given regulation; the outcome comes back as BtActionResult.
     */
    suspend operator fun invoke(regulation: Regulation): BtActionResult
}
