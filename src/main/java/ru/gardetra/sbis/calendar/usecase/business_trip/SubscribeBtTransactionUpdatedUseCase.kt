package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Интерфейс интерактора, подписывающего коллбек на изменение значения служебной командировки внутрии СК.
 */
internal fun interface SubscribeBtTransactionUpdatedUseCase {
    /**
     * Each collection of the returned flow gets one BusinessTripDto per update event.
     */
    suspend operator fun invoke(): Flow<BusinessTripDto>
}
