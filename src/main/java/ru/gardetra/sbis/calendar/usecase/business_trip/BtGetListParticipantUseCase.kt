package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

/**
 * Юзкейс получения списка участников.
 */
interface BtGetListParticipantUseCase {
    /**
     * Получение списка участников.
     */
    suspend operator fun invoke(): ArrayList<BtParticipantDto>
}
