/*
 * Creates side panel list streams and, on construction, subscribes RepositoryHelper to side panel
 * refresh events so that the created wrappers get notified.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable

import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

/**
 * Реализация репозитория для списка боковой панели задач на планшетах.
 */
internal class SidePanelRepositoryImpl : SidePanelRepository {

    init {
        RepositoryHelper.subscribeSidePanelDataRefreshedCallback()
    }

    override fun listUpdates(
        args: EntityListRepository.ListUpdatesArgs
    ): Observable<Result<SidePanelListResult>> =
        if (args !is SidePanelRepository.ListUpdatesArgs) {
            // Args of another type produce a one-item stream holding a failure instead of
            // throwing, so callers see the error through Result.
            Observable.just(Result.failure(IllegalArgumentException("args")))
        } else {
            RxRepositoryHelper.createObservable(
                SidePanelListRefreshRxControllerWrapper(args)
            )
        }

}
