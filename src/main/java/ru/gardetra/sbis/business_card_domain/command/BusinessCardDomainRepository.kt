package ru.gardetra.sbis.business_card_domain.command

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.business.card.mobile.generated.BusinessCard
import ru.gardetra.business.card.mobile.generated.CountType
import ru.gardetra.business.card.mobile.generated.PinException
import ru.gardetra.sbis.CXX.SbisException

/** @SelfDocumented */
interface BusinessCardDomainRepository {
    /** Изменить состояние закрепления визитки. */
    @Throws(PinException::class, SbisException::class)
    suspend fun changePinState(businessCardUuid: UUID, pinState: Boolean)
    /** Вернуть Flow с информацией о количестве визиток. */
    val businessCardCountFlow: Flow<CountType>
    /** Вернуть Flow с информацией о первой визитке из списка. */
    val firstBusinessCardFlow: Flow<BusinessCard>
    /** Вернуть Flow с информацией о ссылке на первой визитке из списка. */
    val firstBusinessCardLinkFlow: Flow<String>
}
