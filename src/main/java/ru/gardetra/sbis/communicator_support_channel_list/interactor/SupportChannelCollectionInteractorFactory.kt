package ru.gardetra.sbis.communicator_support_channel_list.interactor

import javax.inject.Inject
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.SupportChatsType

/**
 * Фабрика [SupportChannelCollectionInteractor] для типа чатов поддержки.
 */
class SupportChannelCollectionInteractorFactory @Inject constructor(
    private val supportChatsServiceFactory: SupportChatsServiceFactory
) {

    /** Интерактор чатов поддержки типа [type]. */
    fun create(type: SupportChatsType): SupportChannelCollectionInteractor =
        SupportChannelCollectionInteractor(supportChatsServiceFactory.create(type), ConsultationService.instance())
}
