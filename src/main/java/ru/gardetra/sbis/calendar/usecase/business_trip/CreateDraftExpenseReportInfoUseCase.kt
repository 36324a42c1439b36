package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Creates a draft expense report info document.
 */
internal interface CreateDraftExpenseReportInfoUseCase {

    /**
     * Suspends until the draft document has been created and returns it.
     */
    suspend operator fun invoke(): RpDocument
}
