package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View экрана файлов переписки.
 */
internal interface ConversationFilesView : MviView<ConversationFilesView.Model, ConversationFilesView.Event> {

    /**
     * Модель View.
     *
     * @property withToolbarTitle показывать ли заголовок открытой папки.
     * @property toolbarTitle заголовок открытой папки.
     */
    data class Model(
        val withToolbarTitle: Boolean,
        val toolbarTitle: String
    )

    /** События View. */
    sealed interface Event
}
