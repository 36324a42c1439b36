/*
 * Adapts a MessageController to the CRUD and list repository interfaces used by the CRM chat
 * interactors. Each call gets the controller from the DependencyProvider at the moment of the
 * call. When the controller returns null for a single-message read, callers get a placeholder
 * Message that carries the requested id, so the result is never null. List and refresh answers are
 * repackaged into ListResultOfMessageMapOfStringString. Refresh-event subscriptions go straight to
 * the controller's dataRefreshed event.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий для взаимодействия с API работы с сообщениями чатов CRM.
 *
 * @see MessageController
 */
class CRMConversationRepository @Inject constructor(
        private val controller: DependencyProvider<MessageController>
) : CRUDRepository<Message>, BaseListRepository<ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback> {

    //region CRUDInterface

    @Throws(SbisException::class)
    override fun create(): Message = controller.get().create()

    // Если сообщение не найдено, возвращается заглушка с переданным идентификатором
    override fun read(uuid: UUID): Message = controller.get().read(uuid)
            ?: Message(uuid, null, null, 0L, null, 0L, false, false, null, false, false, false, false,
                    false, false, 0, null, null, null, null, null, 0, false, false, false, null, null, null, null,
                    null, false, false, null, false, null, false, -2, 15, null)

    /**
     * This calls the same controller read as read, and it falls back to the same placeholder
     * Message when the id is not found.
     */
    override fun readFromCache(uuid: UUID): Message = controller.get().read(uuid)
            ?: Message(uuid, null, null, 0L, null, 0L, false, false, null, false, false, false, false,
                    false, false, 0, null, null, null, null, null, 0, false, false, false, null, null, null, null,
                    null, false, false, null, false, null, false, -2, 15, null)

    override fun update(entity: Message): Message = throw NotImplementedError()

    /**
     * The controller's delete result for the id is returned unchanged.
     */
    override fun delete(uuid: UUID): Boolean = controller.get().delete(uuid)

    //endregion

    //region BaseListInteractor

    override fun list(filter: MessageFilter) = controller.get().list(filter).run {
        // The result list, the haveMore flag and the metadata from the controller's answer are
        // copied into the list result type this repository declares.
        ListResultOfMessageMapOfStringString(result, haveMore, metadata)
    }

    /**
     * This works like list but goes through the controller's refresh call with the same filter,
     * and its answer is repackaged the same way.
     */
    override fun refresh(filter: MessageFilter) = controller.get().refresh(filter).run {
        ListResultOfMessageMapOfStringString(result, haveMore, metadata)
    }

    //endregion

    //region EventInteractor

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedMessageControllerCallback): Subscription =
            controller.get().dataRefreshed().subscribe(callback)

    //endregion

}
