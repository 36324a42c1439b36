/*
 * Forwards collectById to the UploadStatesObserver object unchanged. The call suspends the caller
 * for as long as that collection runs.
 */
package ru.gardetra.sbis.disk.common

import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.ui.UploadStatesObserver

/**
 * Делегат для доступа к [UploadStatesObserver.collectById].
 */
class UploadStateObserverDelegate {

    suspend fun collectById(id: UUID, initState: UploadState, collector: (state: UploadState) -> Unit) =
        UploadStatesObserver.collectById(id, initState, collector)
}
