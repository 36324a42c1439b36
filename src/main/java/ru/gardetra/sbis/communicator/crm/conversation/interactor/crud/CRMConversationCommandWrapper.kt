/*
 * Bundles the five CRUD commands of a CRM conversation into one injectable object that meets the
 * base conversation command wrapper contract. Create and update work on plain Message. Read and
 * list return CRMConversationMessage, and list results come paged, filtered by MessageFilter and
 * reported through DataRefreshedMessageControllerCallback.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud

import javax.inject.Inject

import ru.gardetra.sbis.communicator.base.conversation.interactor.crud.BaseConversationCommandWrapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand

class CRMConversationCommandWrapper @Inject constructor(
    override val createCommand: CreateObservableCommand<Message>,
    override val readCommand: ReadObservableCommand<CRMConversationMessage>,
    override val updateCommand: UpdateObservableCommand<Message>,
    override val deleteCommand: DeleteObservableCommand,
    override val listCommand: BaseListObservableCommand<PagedListResult<CRMConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>
) :
        BaseInteractor(),
        BaseConversationCommandWrapper<CRMConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback>
