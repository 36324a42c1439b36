/*
 * Adapts the domain command wrapper's flows to the host interactor contract by mapping each
 * emitted value into the declaration models and moving the upstream work onto the IO dispatcher.
 */
package ru.gardetra.sbis.business_card_host.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_decl.model.BusinessCardCountType
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor
import ru.gardetra.sbis.business_card_list.mapper.map
import ru.gardetra.sbis.business_card_list.mapper.mapCountType

/** @SelfDocumented */
internal class BusinessCardHostInteractorImpl(
    private val commandWrapper: BusinessCardDomainCommandWrapper
) : BusinessCardHostInteractor {

    /**
     * flowOn changes only the operators above it, so the wrapper's flow and the mapping run on IO
     * while the collector keeps its own context.
     */
    override fun getFirstBusinessCardModel(): Flow<BusinessCard?> =
        commandWrapper.firstBusinessCardFlow.map {
            // Notes are replaced with an empty string after mapping, so the host never passes on
            // the first card's note text.
            it.map().copy(notes = "") // Текст заметок сбрасывается
        }.flowOn(Dispatchers.IO)


    /**
     * Each count the wrapper emits is converted by mapCountType into a BusinessCardCountType, and
     * this upstream work also runs on IO.
     */
    override fun getBusinessCardCountFlow(): Flow<BusinessCardCountType> =
        commandWrapper.businessCardCountFlow
            .map { mapCountType(it) }
            .flowOn(Dispatchers.IO)
}
