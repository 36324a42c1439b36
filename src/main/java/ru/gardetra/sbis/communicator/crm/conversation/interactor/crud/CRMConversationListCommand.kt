package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand

/**
 * Команда списка сообщений для просмотра CRM диалога.
 * Предоставляет механизм установки обратных вызовов для отслеживания начала / окончания синхронизации с сервером для переданной темы.
 * onThemeBeforeOpenedCallback будет вызван с идентификатором темы перед загрузкой сообщений, а onThemeAfterOpenedCallback с фильтром после.
 *
 * @property mRepository репозиторий для доступа к моделям.
 * @property mMapper маппер между форматами данных.
 * @property onThemeBeforeOpenedCallback указывает действие, которое нужно выполнить перед загрузкой сообщений - например для выставления
 *                                       колбеков о синхронизации.
 * @property onThemeAfterOpenedCallback указывает действие, которое нужно выполнить после загрузки сообщений - например для отписки от
 *                                      колбеков о синхронизации.
 */
class CRMConversationListCommand(
        repository: CRMConversationRepository,
        mapper: BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<CRMConversationMessage>>
) : BaseListCommand<CRMConversationMessage, ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback>(
        repository,
        mapper
) {
    /**
     * Both callbacks default to no-ops, so refresh works even when nothing has been assigned.
     */
    var onThemeBeforeOpenedCallback: (themeId: UUID) -> Unit   = {}
    var onThemeAfterOpenedCallback: (messageFilter: MessageFilter) -> Unit   = {}

    /**
     * Загружает сообщения для переданной темы.
     * @param filter фильтр темы сообщений, который включает в себя UUID текущей темы.
     * @return Observable<PagedListResult<CRMConversationMessage>>
     */
    override fun refresh(filter: MessageFilter): Observable<PagedListResult<CRMConversationMessage>> =
            if (filter.requestId == "initial_loading") fetch(
                Observable.fromCallable {
                    // Only a filter whose requestId is "initial_loading" reaches this branch. Any
                    // other request goes to super.refresh and fires neither callback. Running
                    // inside fromCallable, the before-callback fires on each subscription, just
                    // ahead of the repository refresh.
                    onThemeBeforeOpenedCallback(filter.themeId)
                    // If this throws, the error still terminates the stream, so doAfterTerminate
                    // runs the after-callback. Disposing before completion or an error skips it.
                    mRepository.refresh(filter)
                },
                true
            ).doAfterTerminate { onThemeAfterOpenedCallback(filter) }
            else super.refresh(filter)
}
