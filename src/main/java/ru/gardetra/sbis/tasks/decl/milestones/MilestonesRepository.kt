/*
 * Declares the milestone list source: list updates are requested with ListUpdatesArgs and arrive
 * as MilestonesListResult, and a separate one-shot check reports availability for the current
 * user; Stub answers both with fixed values.
 */
package ru.gardetra.sbis.tasks.decl.milestones

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import kotlin.Result

import ru.gardetra.sbis.document.decl.repository.EntityListRepository

interface MilestonesRepository: EntityListRepository<MilestonesRepository.ListUpdatesArgs, MilestonesListResult> {

    /**
     * folderUuid may be null, and search has a default, so callers can leave it out.
     */
    data class ListUpdatesArgs(
        val folderUuid: UUID?,
        val milestoneState: MilestoneCombinedState,
        val search: String = ""
    ): EntityListRepository.ListUpdatesArgs()

    fun checkMilestonesAvailabilityForCurrentUser(): Single<Boolean>

    object Stub: MilestonesRepository {
        /**
         * Ignores args and emits one successful empty page with haveMore false and null metadata,
         * then completes.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<MilestonesListResult>> =
            Observable.just(Result.success(MilestonesListResult(emptyList(), false, null)))

        /**
         * Always reports milestones as available.
         */
        override fun checkMilestonesAvailabilityForCurrentUser(): Single<Boolean> = Single.just(true)
    }
}
