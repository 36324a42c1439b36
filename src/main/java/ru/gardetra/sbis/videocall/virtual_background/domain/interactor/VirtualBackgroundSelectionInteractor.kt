/*
 * Defines the contract for selecting a virtual background: producing and observing background
 * snapshots and errors, changing the stored selection and personal backgrounds, reading user photo
 * data and network state, and controlling the camera preview.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import android.net.Uri

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.generated.BackdropError
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

interface VirtualBackgroundSelectionInteractor {
    /**
     * Suspends until a new snapshot is produced, while snapshot() returns the current one without
     * suspending.
     */
    suspend fun refresh(needCloudSync: Boolean): BackgroundsSnapshot
    fun snapshot(): BackgroundsSnapshot
    val backgroundsUpdates: Flow<BackgroundsSnapshot>
    val backgroundsErrors: Flow<BackdropError>
    suspend fun persistSelected(background: VirtualBackground?)
    /**
     * The Boolean reports the outcome of removing the given personal background.
     */
    suspend fun deletePersonalBackground(uri: Uri): Boolean
    suspend fun addPersonalBackgrounds(uris: List<Uri>): BackgroundsSnapshot
    suspend fun resolvePath(background: VirtualBackground): VirtualBackground
    suspend fun getCurrentUserPhotoData(): PhotoData?
    val networkState: Flow<Boolean>
    val isNetworkAvailable: Boolean
    fun changeVideoStreaming(isEnable: Boolean)
    fun switchCamera()
    /**
     * Releases the preview-source (camera) resources held by this interactor.
     */
    fun release()
}
