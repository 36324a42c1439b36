package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Интерфейс интерактора для валидации данных служебной командировки, когда транзакция запущена.
 */
internal interface ValidateTransactionUseCase {
    /**
     * Call only while a transaction is running.
     */
    suspend operator fun invoke(): BtActionResult
}
