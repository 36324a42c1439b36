/*
 * Turns the repository's stream of badge filter data into FilterDataResult values by passing each
 * emission through the mapper.
 */
package ru.gardetra.sbis.motivation.badges.filter.domain

import androidx.annotation.WorkerThread

import io.reactivex.Observable

import ru.gardetra.sbis.motivation.badges.filter.data.BadgesFilterRepository
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeFilter
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeMapper
import ru.gardetra.sbis.motivation.badges.filter.data.FilterDataResult

internal class BadgesFilterInteractor(
    private val repository: BadgesFilterRepository,
    private val mapper: BadgesTypeMapper
) {
    @WorkerThread
    fun getData(filter: BadgesTypeFilter): Observable<FilterDataResult> {
        // Each emitted value is converted on its own; errors and completion from the repository
        // pass through map unchanged.
        return repository.getData(filter).map { mapper.apply(it) }
    }
}
