package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import java.util.UUID

/**
 * Репозиторий действий, выполняемых с документом.
 */
interface DocumentActionsRepository : ActionsRepository<DocumentActionsRepository.ActionsArgs,
        DocumentActionsRepository.Action> {

    /**
     * Описание доступного набора действий.
     */
    sealed class Action {

        /**
         * Событие, которое возникает при закрытии карточки документа.
         */
        object CloseCard : Action()
    }

    /**
     * Аргумент подписки на действия для документа с заданным [documentUuid].
     */
    data class ActionsArgs(val documentUuid: UUID) : ActionsRepository.ActionsArgs()

    /**
     * Заглушка [DocumentActionsRepository]
     */
    object Stub : DocumentActionsRepository {
        /**
         * Observable.never() never emits, completes or errors, so subscribers never receive
         * CloseCard and simply stay subscribed.
         */
        override fun actions(args: ActionsRepository.ActionsArgs): Observable<Result<Action>> {
            return Observable.never()
        }
    }
}
