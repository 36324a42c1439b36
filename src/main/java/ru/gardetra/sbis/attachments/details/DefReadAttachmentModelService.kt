/*
 * Reads attachment models from the native attachment controller and watches it for successful
 * reads. readAttachmentModel picks a cached or cloud read, turns a controller error into an
 * exception, and maps the returned file into an AttachmentModel without the excluded actions.
 * createUpdateEvent turns controller messages into a flow of attachment ids. The controller, the
 * message source and the mapper are all built lazily, so nothing is created until the first read
 * or subscription. The Parcelable Factory carries the excluded-action set so the service can be
 * built later.
 */
package ru.gardetra.sbis.attachments.details

import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [ReadAttachmentModelService] на основе контроллера вложений.
 *
 * @property excludedActions действия, которые следует исключить из списка возможных действий.
 *
 * @see ReadAttachmentModelService
 */
class DefReadAttachmentModelService(
    private val excludedActions: Set<AttachmentActionType>
) : ReadAttachmentModelService {

    /**
     * Built on first access; the controller getter below calls get() on it at every use instead of
     * keeping the result.
     */
    private val controllerProvider = lazy {
        DependencyProvider.create { AttachmentViewModelController.instance() }
    }

    private val controller
        get() = controllerProvider.value.get()

    private val controllerEvents = lazy {
        // AttachmentInternal is obtained once, when this lazy is first evaluated, and the provider
        // lambda asks it for the messages event.
        val internal = AttachmentInternal.instance()
        DependencyProvider.create<AttachmentControllerMessagesEvent> {
            internal.attachmentControllerMessages()
        }
    }

    /**
     * excludedActions is passed to the mapper so those actions are left out of the mapped model's
     * action list.
     */
    private val mapper = lazy {
        with(AttachmentsPlugin) {
            AttachmentModelMapperFactoryImpl(
                application,
                diComponent.attachmentPreviewUrlFactory
            ).createAttachmentModelFromFileInfoExtMapper(excludedActions)
        }
    }

    override suspend fun readAttachmentModel(id: AttachmentId, fromCache: Boolean): AttachmentModel =
        withContext(Dispatchers.Default) {
            // With fromCache true the local read is used; otherwise readCloud is called with its
            // third flag set to false.
            val result = if (fromCache) controller.read(id.id, id.redactionUuid) else controller.readCloud(id.id, id.redactionUuid, false)

            // An error wins over any file: it is thrown as SbisException with its message. A
            // result with neither error nor file fails with IllegalArgumentException.
            result.error?.let { throw SbisException(it.errorMsg) }
            mapper.value.map(result.file ?: throw IllegalArgumentException("Required value was null."))
        }

    /**
     * Cold flow running on Dispatchers.Default. Each collector gets its own subscription, and the
     * flow emits an id for every OnReadAttachmentInfoSuccess message.
     */
    override fun createUpdateEvent(): Flow<UUID> =
        callbackFlow {

            val event = controllerEvents.value.get()
            var subscription: Subscription? = event
                .subscribe(object : AttachmentControllerMessagesCallback() {

                    override fun onEvent(name: String, params: HashMap<String, String>) {
                        // Every other message name is ignored.
                        when (name) {
                            "OnReadAttachmentInfoSuccess" -> {
                                val attachIdString = params["AttachId"]

                                // If AttachId is missing or toUuid yields null, the message
                                // produces no emission.
                                attachIdString?.toUuid()?.let {
                                    launch {
                                        // trySend never suspends. It fails when the buffer is full
                                        // or the channel is closed, and that result is not
                                        // checked.
                                        trySend(it)
                                    }
                                }
                            }
                        }
                    }
                })

            // Keeps the producer alive until the collector cancels, then disables the subscription
            // so the callback stops delivering.
            awaitClose {
                subscription?.disable()
                subscription = null
            }
        }.flowOn(Dispatchers.Default)

    /**
     * Фабрика для создания [DefReadAttachmentModelService].
     */
    @Parcelize
    class Factory(
        private val excludedActions: Set<AttachmentActionType> = emptySet()
    ) : ReadAttachmentModelService.Factory {

        /**
         * Создание экземпляра [ReadAttachmentModelService].
         */
        override fun create(): ReadAttachmentModelService = DefReadAttachmentModelService(excludedActions)
    }
}
