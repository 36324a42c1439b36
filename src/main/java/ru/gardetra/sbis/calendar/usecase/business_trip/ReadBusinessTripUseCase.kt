package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/** Use case для получения командировки. */
interface ReadBusinessTripUseCase {
    /** Метод для получения результатов подписки на модель командировки. */
    fun invokeSubscribe(): Flow<Pair<BusinessTripDto, SyncErrorCode>>

    /** @SelfDocumented */
    suspend operator fun invoke(
        btUuid: UUID,
        btEventUuid: UUID?,
        docTypeString: String
    ): Flow<Pair<BusinessTripDto, SyncErrorCode>>

    /** @SelfDocumented */
    suspend fun invokeRead(
        btUuid: UUID,
        btEventUuid: UUID?,
        docTypeString: String
    ): Pair<BusinessTripDto, String>
}
