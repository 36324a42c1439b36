package ru.gardetra.sbis.communicator.communicator_files.files_screen.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор экрана файлов переписки.
 */
internal interface ConversationFilesStore :
    Store<ConversationFilesStore.Intent, ConversationFilesStore.State, ConversationFilesStore.Label> {

    /** Намерения от View. */
    sealed interface Intent {

        /** Сменилась открытая папка; [folderTitle] - её заголовок, пустой - папка закрыта. */
        data class ChangeFolder(val folderTitle: String) : Intent

        /** Сменился фильтр файлов: список перезагружается. */
        object ApplyFilter : Intent
    }

    /**
     * Состояние экрана.
     *
     * @property withToolbarTitle показывать ли заголовок текущей папки в тулбаре.
     * @property toolbarTitle заголовок текущей папки.
     */
    data class State(
        val withToolbarTitle: Boolean = false,
        val toolbarTitle: String = ""
    )

    /** Одноразовые события для View. */
    sealed interface Label
}
