/*
 * Declares the side panel list source, queried by an owner face UUID and a registry type; Stub
 * supplies a fixed empty result in its place.
 */
package ru.gardetra.sbis.tasks.decl.tablet

import io.reactivex.Observable

import java.util.UUID

import kotlin.Result

import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.feature.RegistryType

interface SidePanelRepository: EntityListRepository<SidePanelRepository.ListUpdatesArgs, SidePanelListResult> {

    data class ListUpdatesArgs(
        val ownerFaceUuid: UUID,
        val type: RegistryType
    ) : EntityListRepository.ListUpdatesArgs()

    object Stub : SidePanelRepository {
        /**
         * Ignores args and emits one successful empty page with haveMore false and null metadata,
         * then completes.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<SidePanelListResult>> =
            Observable.just(Result.success(SidePanelListResult(emptyList(), false, null)))
    }
}
