package ru.gardetra.sbis.disk.share.store.impl

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.disk.common.UploadStateObserverDelegate

/**
 * Обработчик, ожидающий окончания загрузок файлов
 *
 * @property uploadStateObserverDelegate наблюдатель состояния загрузки
 */
class WaitForUploadsHandler(
    private val uploadStateObserverDelegate: UploadStateObserverDelegate,
) : DiskShareUploadsHandler {

    /**
     * @param ids - Список ID файлов, которые должны быть взяты в работу (например: [1,2,3])
     * После завершения загрузки взятых в работу файлов, генерируется сообщение [DiskShareMessage.SharingDone]
     */
    override fun handle(
        scope: CoroutineScope,
        dispatch: (DiskShareMessage) -> Unit,
        ids: List<UUID>
    ) {
        // Bound ids are dispatched before any collector starts, so they come before every
        // SharingDone.
        dispatch(DiskShareMessage.UpdateBindIds(ids))
        // Changed only in coroutines on the Main dispatcher, so increments from different
        // collectors run one at a time. With an empty list no collector starts and SharingDone is
        // never dispatched.
        var loadedFilesCount = 0
        ids.forEach { id ->
            scope.launch {
                uploadStateObserverDelegate.collectById(
                    id,
                    UploadInProcessing(id = id, progress = 0)
                ) { state ->
                    scope.launch(Dispatchers.Main) {
                        if (state is UploadCompleted) {
                            loadedFilesCount++
                        }
                        // Counts completed states, not distinct ids: with ids [1,2,3], SharingDone
                        // goes out when the third UploadCompleted arrives.
                        if (loadedFilesCount == ids.size) {
                            dispatch(DiskShareMessage.SharingDone)
                        }
                    }
                }
            }
        }
    }
}
