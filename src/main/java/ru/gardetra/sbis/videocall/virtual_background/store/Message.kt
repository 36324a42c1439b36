/*
 * Lists every change the reducer can make to the background selection screen state; each message
 * carries one value that replaces one state field, and a null background or photo is stored as is.
 */
package ru.gardetra.sbis.videocall.virtual_background.store

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData

/**
 * Группа сообщений по экрану выбора фонов.
 *
 */
sealed interface Message {
    data class SetSelectedBackground(val background: VirtualBackground?) : Message
    /**
     * The set replaces the previous backgrounds wholesale rather than being merged.
     */
    data class SetBackgrounds(val backgrounds: Set<VirtualBackground>) : Message
    data class SetSelectedImageToDelete(val image: CellData.Image) : Message
    data class UpdateLoadErrorShown(val isShown: Boolean) : Message
    data class UpdateSkeletonVisibility(val isSkeletonVisible: Boolean) : Message
    data class UpdateCurrentUserPhotoData(val data: PhotoData?) : Message
    data class UpdateCameraPermissionsChanges(val hasPermissions: Boolean) : Message
    data class UpdatePreviewStreamingState(val isEnable: Boolean) : Message
}
