/*
 * Ignores the scope and the upload ids and dispatches SharingDone at once, so any handled batch
 * finishes the sharing.
 */
package ru.gardetra.sbis.disk.share.store.impl

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/** @SelfDocumented */
class ImmediateDoneHandler : DiskShareUploadsHandler {

    override fun handle(scope: CoroutineScope, dispatch: (DiskShareMessage) -> Unit, ids: List<UUID>) {
        dispatch(DiskShareMessage.SharingDone)
    }
}
