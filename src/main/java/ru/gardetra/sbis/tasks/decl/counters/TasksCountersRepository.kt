/*
 * Declares the repository that streams counter lists for one profile. The face UUID in
 * ListUpdatesArgs selects the profile, and each emission is a TasksCountersListResult wrapped in
 * Result.
 */
package ru.gardetra.sbis.tasks.decl.counters

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/**
 * Репозиторий списка счетчиков задач.
 */
interface TasksCountersRepository : EntityListRepository<TasksCountersRepository.ListUpdatesArgs, TasksCountersListResult> {

    /**
     * Аргументы получения списка счетчиков.
     */
    data class ListUpdatesArgs(
        /**
         * Uuid профиля лица в проекте.
         */
        val faceUuid: UUID
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Стаб репозитория счетчиков.
     */
    object Stub : TasksCountersRepository {
        /**
         * Ignores args and emits one success with an empty list, no more data and null metadata,
         * then completes, as Observable.just does.
         */
        override fun listUpdates(
            args: EntityListRepository.ListUpdatesArgs
        ): Observable<Result<TasksCountersListResult>> =
            Observable.just(Result.success(TasksCountersListResult(result = emptyList(), haveMore = false, metadata = null)))
    }
}
