/*
 * Validates a business trip before it is created.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult

/**
 * Юзкейс валидации командировки перед созданием
 */
internal interface CheckRulesBusinessTripUseCase {

    /**
     * Yields pairs of check result and message, both nullable.
     */
    suspend operator fun invoke(btUuid: UUID): Flow<Pair<CheckRulesResult?, String?>>
}
