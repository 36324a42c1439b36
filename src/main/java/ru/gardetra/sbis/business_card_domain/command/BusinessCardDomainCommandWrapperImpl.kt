/*
 * Implements the command wrapper by passing each call and flow straight to the injected
 * repository, with no change to arguments, results or errors.
 */
package ru.gardetra.sbis.business_card_domain.command

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.business.card.mobile.generated.BusinessCard
import ru.gardetra.business.card.mobile.generated.CountType
import ru.gardetra.sbis.CXX.SbisException

/** @SelfDocumented */
class BusinessCardDomainCommandWrapperImpl(
    private val repository: BusinessCardDomainRepository
) : BusinessCardDomainCommandWrapper {

    /**
     * Any exception the repository throws, including a PinException, reaches the caller unchanged.
     */
    @Throws(SbisException::class)
    override suspend fun changePinState(businessCardUuid: UUID, pinState: Boolean) =
        repository.changePinState(businessCardUuid, pinState)

    /**
     * These getters keep no copy and re-read the repository property on every access.
     */
    override val businessCardCountFlow: Flow<CountType>
        get() = repository.businessCardCountFlow

    override val firstBusinessCardFlow: Flow<BusinessCard>
        get() = repository.firstBusinessCardFlow

    override val firstBusinessCardLinkFlow: Flow<String>
        get() = repository.firstBusinessCardLinkFlow
}
