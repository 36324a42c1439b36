/*
 * Supplies the action stream for a task card. Arguments of the document-specific type go to a
 * controller wrapper through RxRepositoryHelper, and any other arguments get a single failed
 * Result.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import kotlin.Result
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper

/**
 * Реализация репозитория действий над задачей.
 */
class TaskCardActionsRepositoryImpl : DocumentActionsRepository {

    override fun actions(args: ActionsRepository.ActionsArgs): Observable<Result<DocumentActionsRepository.Action>> =
        if (args !is DocumentActionsRepository.ActionsArgs) {
            // An argument of the wrong type comes back as a one-item failure instead of a thrown
            // exception.
            Observable.just(Result.failure(IllegalArgumentException("args")))
        } else {
            RxRepositoryHelper.createObservable(DocumentActionsRxControllerWrapper(args))
        }
}
