/*
 * Declares editing of the correction reason text.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

interface EditCorrectionReasonUseCase {
    suspend operator fun invoke(reason: String): BtActionResult
}
