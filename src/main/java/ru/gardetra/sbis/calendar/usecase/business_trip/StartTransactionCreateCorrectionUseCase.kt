package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/**
 * UseCase для создания корректировочной командировки.
 *
 * Позволяет сформировать привязанную командировку ктонкретным видом корректировки планируемой командировки.
 */
interface StartTransactionCreateCorrectionUseCase {
    /**
     * Suspending; correctionParam is the only input, and the outcome comes back as BtActionResult.
     */
    suspend operator fun invoke(correctionParam: BtCorrectionParam): BtActionResult
}
