/*
 * Turns the single folder-title message into new store state by copying the previous state with
 * updated toolbar fields.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер сообщений от БЛ к UI.
 */
internal class CommunicatorFilesReducerImpl : Reducer<ConversationFilesStore.State, Message> {

    override fun ConversationFilesStore.State.reduce(msg: Message): ConversationFilesStore.State {
        return when (msg) {
            is Message.UpdateCurrentFolderViewTitle -> {
                // withToolbarTitle is false only for an empty title, so "Docs" gives true.
                copy(
                    withToolbarTitle = msg.folderTitle.isNotEmpty(),
                    toolbarTitle = msg.folderTitle,
                )
            }
        }
    }
}
