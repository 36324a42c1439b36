/*
 * Implements the selection contract by delegating. Snapshots, refresh, personal background edits,
 * path resolution and photo data go to the repository, camera control goes to the preview source,
 * and network status comes from the network utilities. Only persistSelected uses two
 * collaborators, saving to the repository before notifying the preview source on the main thread.
 * It keeps no state of its own.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.generated.BackdropError
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

class VirtualBackgroundSelectionInteractorImpl(
    private val repository: BackgroundsRepository,
    private val previewSource: VirtualBackgroundPreviewSource,
    private val networkUtils: NetworkUtils
) : VirtualBackgroundSelectionInteractor {

    override suspend fun refresh(needCloudSync: Boolean): BackgroundsSnapshot {
        return repository.refresh(needCloudSync)
    }

    override fun snapshot(): BackgroundsSnapshot {
        return repository.snapshot()
    }

    override val backgroundsUpdates: Flow<BackgroundsSnapshot>
        get() = repository.snapshots

    override val backgroundsErrors: Flow<BackdropError>
        get() = repository.errors

    override suspend fun persistSelected(background: VirtualBackground?) {
        repository.saveSelected(background)
        // The preview source is told only after saveSelected returns, and always on
        // Dispatchers.Main, so callers may run persistSelected from any dispatcher.
        withContext(Dispatchers.Main) {
            previewSource.onBackgroundSelected(background)
        }
    }

    override suspend fun deletePersonalBackground(uri: Uri): Boolean {
        return repository.deletePersonalBackground(uri)
    }

    override suspend fun addPersonalBackgrounds(uris: List<Uri>): BackgroundsSnapshot {
        return repository.addPersonalBackgrounds(uris)
    }

    override suspend fun resolvePath(background: VirtualBackground): VirtualBackground {
        return repository.resolvePath(background)
    }

    override suspend fun getCurrentUserPhotoData(): PhotoData? {
        return repository.getCurrentUserPhotoData()
    }

    override val networkState: Flow<Boolean>
        get() = networkUtils.networkStateFlow().map { networkUtils.isConnected() }.distinctUntilChanged()

    override val isNetworkAvailable: Boolean
        get() = networkUtils.isConnected()

    override fun changeVideoStreaming(isEnable: Boolean) {
        previewSource.setCameraEnabled(isEnable)
    }

    override fun switchCamera() {
        previewSource.switchCamera()
    }

    override fun release() {
        previewSource.release()
    }
}
