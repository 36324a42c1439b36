/*
 * Implements the factory feature by passing each argument unchanged to
 * SupportConsultationListFragment.newInstance and returning its result as the feature contract.
 * Callers that omit the optional arguments get the defaults declared on the interface, because an
 * overriding function in Kotlin cannot declare its own defaults.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.feature

import java.util.UUID

import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations

/**
 * Holds no state, so the contract depends only on the arguments given and on newInstance.
 */
internal class SupportConsultationListFragmentFactoryImpl: SupportConsultationListFragmentFactory {

    /**
     * Возвращает контракт на создание фрагмента [SupportConsultationListFragment].
     * @param sourceId uuid источника открытия списка консультаций
     * @param supportRegistryDataConsultations консультация для предзагрузки
     */
    override fun getSupportRequestsListFeatureContract(
        sourceId: UUID,
        supportRegistryDataConsultations: SupportRegistryDataConsultations?,
        needBackBtn: Boolean,
        sabyGetConfig: SabyGetConfig?,
        isSingleChannel: Boolean,
    ) = SupportConsultationListFragment.newInstance(
        sourceId,
        supportRegistryDataConsultations,
        needBackBtn,
        sabyGetConfig,
        isSingleChannel
    )
}
