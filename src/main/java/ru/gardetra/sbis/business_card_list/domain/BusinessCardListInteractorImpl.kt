/*
 * List interactor that forwards pin changes to the domain command wrapper and keeps no state of
 * its own.
 */
package ru.gardetra.sbis.business_card_list.domain

import java.util.UUID
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListInteractor

/**
 * Интерактор списка визиток поверх доменных команд визиток.
 */
internal class BusinessCardListInteractorImpl(
    private val commandWrapper: BusinessCardDomainCommandWrapper
) : BusinessCardListInteractor {

    /**
     * Suspends for as long as the wrapper's changePinState does and returns its result unchanged.
     */
    override suspend fun changePinState(businessCardUuid: UUID, pinState: Boolean) =
        commandWrapper.changePinState(businessCardUuid, pinState)
}
