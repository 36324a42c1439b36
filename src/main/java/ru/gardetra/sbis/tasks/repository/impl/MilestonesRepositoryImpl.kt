/*
 * Implements the milestones repository. List updates come from an RxRepositoryHelper observable
 * over a milestones wrapper. Availability for the current user is read from the TaskMilestones
 * service on subscription. Construction subscribes the milestones data refreshed callback.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.generated.TaskMilestones

/**
 * Реализация [MilestonesRepository].
 */
class MilestonesRepositoryImpl : MilestonesRepository {

    init {
        RepositoryHelper.subscribeMilestonesDataRefreshedCallback()
    }

    private val mapError = ExceptionsMapper()

    /**
     * Wrong argument types produce one failure result instead of an exception.
     */
    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<MilestonesListResult>> = if (args !is MilestonesRepository.ListUpdatesArgs) {
        Observable.just(Result.failure(IllegalArgumentException("args")))
    } else {
        RxRepositoryHelper.createObservable(MilestonesListRefreshRxControllerWrapper(args))
    }

    override fun checkMilestonesAvailabilityForCurrentUser(): Single<Boolean> {
        return Single.fromCallable {
            // Any throwable from the service is mapped, logged and rethrown, so it reaches the
            // Single as an error.
            try {
                TaskMilestones.instance().isMilestonesAvailable()
            } catch (t: Throwable) {
                throw mapError(t).log()
            }
        }
    }

}
