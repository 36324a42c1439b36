package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Store для работы с быстрыми ответами.
 */
internal interface QuickReplyStore : Store<QuickReplyStore.Intent, QuickReplyStore.State, QuickReplyStore.Label> {

    /**
     * Намерения.
     */
    sealed interface Intent {
        /**
         * Ничего не делаем.
         */
        object NoAction: Intent

        /**
         * Выбрана панель.
         * @param folderTitle Заголовок выбранной панели.
         * @param uuid Идентификатор выбранной панели.
         */
        data class FolderChanged(val folderTitle: String, val uuid: UUID?): Intent

        /**
         * Произошел клик по закрепить/открепить.
         * @param uuid Идентификатор быстрого ответа.
         * @param isPinned `true` - открепить, `false` - закрепить.
         */
        data class OnPinClick(val uuid: UUID, val isPinned: Boolean): Intent

        /**
         * Поиск не дал результатов.
         */
        object SearchFailed: Intent

        /**
         * Введен текст для поиска.
         * @param query Поисковый запрос.
         */
        data class EnterSearchQuery(val query: String): Intent
    }

    /**
     * Состояние.
     * @param searchText Искомый текст в поисковом запросе.
     * @param failedSearchQuery Текст, по которому не удалось найти результаты.
     * @param folderTitle Заголовок выбранной панели.
     */
    @Parcelize
    data class State(
        val searchText: String = "",
        val failedSearchQuery: String = "",
        val folderTitle: String = ""
    ): Parcelable

    /**
     * Метки.
     */
    sealed interface Label {
        /**
         * Информационное сообщение.
         * @param throwable Полученная ошибка.
         */
        data class Info(val throwable: Throwable): Label
    }
}
