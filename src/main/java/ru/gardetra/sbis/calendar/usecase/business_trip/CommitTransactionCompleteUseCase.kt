package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Subscribe to commit action that indicated about completion of
 * [CommitTransactionUseCase] and result of execution
 */
internal interface CommitTransactionCompleteUseCase {

    /**
     * Emits the saved entity and error message on every completed commit.
     */
    operator fun invoke(): Flow<Pair<BusinessTripDto?, String?>>
}
