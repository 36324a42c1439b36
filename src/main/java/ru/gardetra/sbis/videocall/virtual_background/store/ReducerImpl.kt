/*
 * Turns each Message into a new screen State by copying the current one with exactly one field
 * replaced by the message's value, so the reducer stays pure and never merges or checks values.
 */
package ru.gardetra.sbis.videocall.virtual_background.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStore.State

/**
 * Обработчик сообщений экрана с изменением состояния экрана.
 *
 */
internal class ReducerImpl : Reducer<State, Message> {
    /**
     * Message is sealed, so this when needs no else branch; a new subtype fails to compile until
     * it gets a case here.
     */
    override fun State.reduce(msg: Message): State {
        return when (msg) {
            is Message.SetSelectedBackground -> copy(selectedBackground = msg.background)
            is Message.SetBackgrounds -> copy(backgrounds = msg.backgrounds)
            is Message.SetSelectedImageToDelete -> copy(imageToDelete = msg.image)
            is Message.UpdateLoadErrorShown -> copy(isLoadErrorShown = msg.isShown)
            is Message.UpdateSkeletonVisibility -> copy(isSkeletonVisible = msg.isSkeletonVisible)
            is Message.UpdateCurrentUserPhotoData -> copy(userPhotoData = msg.data)
            is Message.UpdateCameraPermissionsChanges -> copy(hasCameraPermissions = msg.hasPermissions)
            is Message.UpdatePreviewStreamingState -> copy(isPreviewStreamingEnabled = msg.isEnable)
        }
    }
}
