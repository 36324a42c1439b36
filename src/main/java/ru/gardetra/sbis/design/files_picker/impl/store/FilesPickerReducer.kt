/*
 * Folds executor messages into new immutable State copies, logging each message and the resulting
 * state. Each message changes only its own fields, apart from two cross-field rules: a tab change
 * clears the selection, and a folder title updates only embedded tab data.
 */
package ru.gardetra.sbis.design.files_picker.impl.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog

/**
 * Редьюсер внутренней формы управления Файл-Пикером.
 */
internal class FilesPickerReducer : Reducer<FilesPickerStore.State, FilesPickerStore.Message> {

    override fun FilesPickerStore.State.reduce(msg: FilesPickerStore.Message): FilesPickerStore.State {
        this@FilesPickerReducer.filesPickerLog("reduce | message: $msg")
        // A tab change, including to null, always drops selectedItems, so staged items cannot be
        // accepted under another tab. A title without an active embedded tab leaves the content
        // unchanged. OnFinish creates a new StateEvent, so each finish is consumed once.
        // cameraPermissionsUserCheck stays true once set, whatever later messages carry.
        val resultState = when (msg) {
            is FilesPickerStore.Message.OnSelectedItemsChanged -> copy(
                selectedItems = msg.selectedItems
            )
            is FilesPickerStore.Message.OnActiveTabChanged -> copy(
                activeTab = msg.activeTab,
                selectedItems = emptyList()
            )
            is FilesPickerStore.Message.OnTabCurrentFolderTitleChanged -> copy(
                activeTab = activeTab?.copy(
                    embeddedContentData = activeTab.embeddedContentData?.copy(currentFolder = msg.title)
                )
            )
            is FilesPickerStore.Message.OnFinish -> copy(finished = StateEvent(event = true))
            is FilesPickerStore.Message.OnCompressImagesChanged -> copy(compressImages = msg.compressImages)
            is FilesPickerStore.Message.OnCameraSnapshotUriChanged -> copy(cameraSnapshotUri = msg.uri)
            is FilesPickerStore.Message.OnCameraPermissionsChanged -> copy(
                cameraPermissionsAllowed = msg.isAllowed,
                cameraPermissionsUserCheck = if (cameraPermissionsUserCheck) true else msg.userCheck
            )
        }
        this@FilesPickerReducer.filesPickerLog("reduce | result: $resultState")
        return resultState
    }
}
