/*
 * Exposes task counter updates. Each construction calls the helper subscription once, and
 * `listUpdates` turns accepted args into an observable built from a
 * `TasksCountersListRefreshRxControllerWrapper`.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import kotlin.Result
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository

/**
 * Реализация репозитория счётчиков задач.
 */
internal class TasksCountersRepositoryImpl : TasksCountersRepository {

    init {
        RepositoryHelper.subscribeTasksCountersDataRefreshedCallback()
    }

    override fun listUpdates(
        args: EntityListRepository.ListUpdatesArgs
    ): Observable<Result<TasksCountersListResult>> {
        // Args of any other `ListUpdatesArgs` type yield an Observable that emits a single failure
        // Result carrying `IllegalArgumentException("args")`, instead of signalling an error.
        return (args as? TasksCountersRepository.ListUpdatesArgs)?.let {
            RxRepositoryHelper.createObservable(TasksCountersListRefreshRxControllerWrapper(it))
        } ?: Observable.just(Result.failure<TasksCountersListResult>(IllegalArgumentException("args")))
    }
}
