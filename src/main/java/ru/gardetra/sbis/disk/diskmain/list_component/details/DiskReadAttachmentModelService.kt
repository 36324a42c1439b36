/*
 * Reads attachment models from the disk API and turns platform controller messages into a stream
 * of attachment ids. The update flow registers a callback when it is collected and disables it
 * when collection ends. Only events with the read-success name whose id parameter yields a UUID
 * are emitted. Reading runs the blocking API call on the IO dispatcher and wraps the result in a
 * disk-specific model. The mapper is supplied per instance through the assisted factory, while the
 * API and event source come from injection.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromFileInfoExtMapper
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.asUiActions
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentViewType
import ru.gardetra.sbis.disk.generated.DiskApi
import ru.gardetra.sbis.platform.generated.Subscription

/** Реализация [ReadAttachmentModelService] на базе DiskApi. */
internal class DiskReadAttachmentModelService @AssistedInject constructor(
    @Assisted private val attachmentModelMapper: AttachmentModelFromFileInfoExtMapper,
    private val diskApi: DependencyProvider<DiskApi>,
    private val controllerMessagesEvent: DependencyProvider<AttachmentControllerMessagesEvent>
) : ReadAttachmentModelService {

    /**
     * The flow is cold, so each collector gets its own platform subscription; flowOn moves the
     * producer block onto the Default dispatcher.
     */
    override fun createUpdateEvent(): Flow<UUID> = callbackFlow {
        var androidSubscription: Subscription? = null

        val platformCallback = object : AttachmentControllerMessagesCallback() {

            override fun onEvent(name: String, params: HashMap<String, String>) {
                when (name) {
                    ATTACHMENT_EVENT_NAME -> {
                        params[ATTACH_ID_PARAM_NAME]?.toUuid()?.let {
                            // The id is sent from a coroutine launched in the producer scope
                            // rather than directly from the platform callback; the result of
                            // trySend is not checked.
                            launch { trySend(it) }
                        }
                    }
                }
            }
        }

        // The returned subscription is kept so the close handler can disable exactly this
        // registration.
        androidSubscription = controllerMessagesEvent.get().subscribe(platformCallback)

        // This suspends until the collector cancels or the channel closes, then disables the
        // subscription so the callback stops receiving events.
        awaitClose {
            androidSubscription?.disable()
            androidSubscription = null
        }
    }.flowOn(Dispatchers.Default)

    /**
     * The flag is inverted before the call, so fromCache = true passes false to read;
     * requireNotNull throws IllegalArgumentException when the API returns null.
     */
    override suspend fun readAttachmentModel(id: AttachmentId, fromCache: Boolean): AttachmentModel {
        return withContext(Dispatchers.IO) {
            val fileInfoExt = requireNotNull(
                diskApi.get().read(
                    id.id,
                    !fromCache
                )
            )

            // Always builds an item that is not cut, with the default view type.
            DiskAttachmentModel(
                baseModel = attachmentModelMapper.map(fileInfoExt.data),
                actions = fileInfoExt.actions.asUiActions(),
                quickActions = fileInfoExt.swipeMenuActions,
                viewType = DiskAttachmentViewType.Default,
                isCut = false
            )
        }
    }

    private companion object {

        /** Имя события об успешном чтении информации о вложении. */
        const val ATTACHMENT_EVENT_NAME = "OnReadAttachmentInfoSuccess"

        /** Название параметра с id вложения. */
        const val ATTACH_ID_PARAM_NAME = "AttachId"
    }

    /**
     * Only the mapper is passed at creation time; the API and the message event source are
     * resolved from the dependency graph.
     */
    @AssistedFactory
    fun interface DiFactory {

        fun create(attachmentModelMapper: AttachmentModelFromFileInfoExtMapper): DiskReadAttachmentModelService
    }
}
