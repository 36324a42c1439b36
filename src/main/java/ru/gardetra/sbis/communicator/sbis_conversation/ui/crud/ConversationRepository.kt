/*
 * Exposes MessageController through the generic CRUD and list repository interfaces, taking the
 * controller from the provider on every call. The create, read, update and delete calls go
 * straight through. list and refresh rewrap the controller's result into
 * ListResultOfMessageMapOfStringString and, before returning it, start activity-status
 * subscriptions for the senders of the loaded messages.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.crud

import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий сообщений переписки. Для авторов загруженных сообщений подписывается на статусы активности.
 *
 * @see MessageController
 */
class ConversationRepository(
    private val controller: DependencyProvider<MessageController>,
    private val mapper: MessageControllerBinaryMapper,
    private val activityStatusSubscriptionInitializer: CommunicatorActivityStatusSubscriptionInitializer
) : CRUDRepository<Message>,
    BaseListRepository<ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback> {

    @Throws(SbisException::class)
    override fun create(): Message = controller.get().create()

    override fun read(uuid: UUID): Message? = controller.get().read(uuid)

    /**
     * Uses the same controller read as read(), so it has no separate cache lookup.
     */
    override fun readFromCache(uuid: UUID): Message? = controller.get().read(uuid)

    override fun update(entity: Message): Message = controller.get().update(entity)

    override fun delete(uuid: UUID): Boolean = controller.get().delete(uuid)

    /**
     * The result, haveMore and metadata are copied into a new wrapper. The sender subscription
     * runs synchronously before the wrapper is returned.
     */
    override fun list(filter: MessageFilter) = controller.get().list(filter).run {
        ListResultOfMessageMapOfStringString(result, haveMore, metadata).also(::subscribeOnSendersActivity)
    }

    override fun refresh(filter: MessageFilter) = controller.get().refresh(filter).run {
        ListResultOfMessageMapOfStringString(result, haveMore, metadata).also(::subscribeOnSendersActivity)
    }

    /**
     * Each call adds a new subscription to the controller's dataRefreshed event, and the caller
     * owns the returned Subscription.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedMessageControllerCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback)

    private fun subscribeOnSendersActivity(listResult: ListResultOfMessageMapOfStringString) {
        // Sender ids are deduplicated, so three messages from one author send that author's id
        // once. An empty page sends an empty list.
        activityStatusSubscriptionInitializer.initialize(listResult.result.map { it.sender.uuid }.distinct())
    }
}
