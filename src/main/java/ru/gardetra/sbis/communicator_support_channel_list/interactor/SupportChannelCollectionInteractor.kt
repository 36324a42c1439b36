/*
 * Wraps two generated services so the support registry mode and a consultation's source id can be
 * fetched as suspending calls, each run on the IO dispatcher. The result of getSourceId can be
 * passed to getRegistryMode(sourceId).
 */
package ru.gardetra.sbis.communicator_support_channel_list.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.SupportChatsService
import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import java.util.UUID

/**
 * @property collectionProvider Предоставляет интерфейс [SupportChatsService].
 */
class SupportChannelCollectionInteractor internal constructor(
    private val collectionProvider: SupportChatsService,
    private val consultationService: ConsultationService
) {

    /**
     * The overload without arguments is the one SupportRegistryModePreloader calls through the
     * interactor factory.
     */
    suspend internal fun getRegistryMode() = withContext(Dispatchers.IO) {
        collectionProvider.getRegistryMode()
    }

    suspend internal fun getSourceId(consultationId: UUID) =
        withContext(Dispatchers.IO) {
            // The result is null when the returned data has no consultation, so callers must
            // handle a missing source id.
            consultationService.getConversationData(
                null,
                consultationId,
                false,
                ConsultationChatType.CLIENT
            ).consultation?.sourceId
        }

    suspend internal fun getRegistryMode(sourceId: UUID) =
        withContext(Dispatchers.IO) {
            collectionProvider.getRegistryMode(sourceId)
        }
}
