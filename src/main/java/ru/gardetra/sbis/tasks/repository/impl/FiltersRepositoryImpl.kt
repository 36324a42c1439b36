/*
 * Serves task filter lists either as a single refresh or as a stream of updates. Both paths turn
 * the args into a controller filter with the wrapper's companion builder; the stream path hands a
 * new wrapper to RxRepositoryHelper.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Result
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FiltersListResultMapper

/**
 * Реализация репозитория фильтров задач по управлению данными.
 *
 */
internal class FiltersRepositoryImpl : FiltersRepository {

    /**
     * Runs on every construction, before the mapper fields below are set, because Kotlin runs init
     * blocks and property initialisers in source order.
     */
    init {
        RepositoryHelper.subscribeFiltersDataRefreshedCallback()
    }

    private val mapListResult = FiltersListResultMapper()
    private val mapFilterGroup = FilterGroupMapper.ToController()

    override fun listUpdate(args: FiltersRepository.ListUpdatesArgs): Single<FiltersListResult> {
        // The controller refresh waits until subscription, and any exception it throws reaches the
        // subscriber as an error.
        return Single.fromCallable {
            mapListResult(TaskGroups.instance().refresh(FiltersListRefreshRxControllerWrapper.createFilter(args, mapFilterGroup)))
        }
    }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FiltersListResult>> {
        return if (args is FiltersRepository.ListUpdatesArgs) {
            RxRepositoryHelper.createObservable(FiltersListRefreshRxControllerWrapper(args))
        } else {
            // Args of any other type produce one failed Result item instead of an Rx error.
            Observable.just(Result.failure(IllegalArgumentException("args")))
        }
    }
}
