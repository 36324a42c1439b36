package ru.gardetra.sbis.communicator.base.conversation.interactor.crud

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand

/**
 * Набор CRUD команд переписки.
 *
 * @param MESSAGE модель сообщения для чтения и списка.
 * @param MODEL модель сообщения контроллера для создания и обновления.
 * @param FILTER фильтр списка сообщений.
 * @param CALLBACK колбэк обновления данных списка.
 */
interface BaseConversationCommandWrapper<MESSAGE, MODEL, FILTER, CALLBACK> {

    /** @SelfDocumented */
    val createCommand: CreateObservableCommand<MODEL>

    /** @SelfDocumented */
    val readCommand: ReadObservableCommand<MESSAGE>

    /** @SelfDocumented */
    val updateCommand: UpdateObservableCommand<MODEL>

    /** @SelfDocumented */
    val deleteCommand: DeleteObservableCommand

    /** @SelfDocumented */
    val listCommand: BaseListObservableCommand<PagedListResult<MESSAGE>, FILTER, CALLBACK>
}
