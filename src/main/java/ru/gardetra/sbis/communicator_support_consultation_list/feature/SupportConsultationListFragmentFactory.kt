package ru.gardetra.sbis.communicator_support_consultation_list.feature

import java.util.UUID

import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт на создание [SupportConsultationListFragment].
 */
interface SupportConsultationListFragmentFactory: Feature {
    /**
     * Возвращает контракт на создание [SupportConsultationListFragment].
     * @param sourceId uuid источника открытия списка консультаций
     * @param supportRegistryDataConsultations консультация для предзагрузки
     */
    fun getSupportRequestsListFeatureContract(
        sourceId: UUID,
        supportRegistryDataConsultations: SupportRegistryDataConsultations? = null,
        needBackBtn: Boolean = true,
        sabyGetConfig: SabyGetConfig? = null,
        isSingleChannel: Boolean = false,
    ): SupportConsultationListFeatureContract
}
