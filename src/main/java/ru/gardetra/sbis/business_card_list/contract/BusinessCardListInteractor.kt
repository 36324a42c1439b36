package ru.gardetra.sbis.business_card_list.contract

import java.util.UUID

/**
 * Интерактор списка визиток.
 */
interface BusinessCardListInteractor {

    /**
     * Изменить состояние закрепления визитки [businessCardUuid] на [pinState].
     */
    suspend fun changePinState(businessCardUuid: UUID, pinState: Boolean)
}
