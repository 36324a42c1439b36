package ru.gardetra.sbis.disk.select_target.ui

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.disk.select_target.store.DiskListTarget

/**
 * Контракт MVI-представления модуля выбора целевой папки.
 */
internal interface DiskListSelectTargetMviView :
    MviView<DiskListSelectTargetMviView.Model, DiskListSelectTargetMviView.Event> {

    /** Событие от представления, приходящее в Store. */
    sealed interface Event {

        /**
         * Sent when the user taps one of the targets shown in the Folders model.
         */
        data class OnTargetClick(val target: DiskListTarget) : Event

        /**
         * Sent by the create-folder button, which belongs to the view shown for the Select model.
         */
        data object OnCreateFolderClick : Event
    }

    /** Модель MVI-представления модуля выбора целевой папки. */
    sealed interface Model {

        /** Загрузка доступных target-папок. */
        data object Progress : Model

        /** Состояние выбора целевой папки в зависимости от настроек модуля. */
        data class Folders(val targets: List<DiskListTarget>) : Model

        /**
         * Состояние выбора целевой папки для загрузки файлов.
         *
         * @property createFolderButtonVisible видимость кнопки "Создать папку".
         */
        data class Select(val createFolderButtonVisible: Boolean) : Model
    }

    /**
     * Конфигурация [AttachmentVerticalListView] для отображения списка выбранных пользователем файлов к загрузке.
     *
     * @param config конфигурация [AttachmentVerticalListView].
     */
    fun configureAttachmentList(config: AttachmentVerticalListView.Config<*>)

    /**
     * Creates the MVI view over the given root View.
     */
    interface Factory : (View) -> DiskListSelectTargetMviView
}
