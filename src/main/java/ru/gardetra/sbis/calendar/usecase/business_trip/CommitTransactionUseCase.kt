package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Use case for committing the current business trip transaction.
 */
internal interface CommitTransactionUseCase {
    /**
     * Completion and its result are also emitted by CommitTransactionCompleteUseCase.
     */
    suspend operator fun invoke(): BtActionResult
}
