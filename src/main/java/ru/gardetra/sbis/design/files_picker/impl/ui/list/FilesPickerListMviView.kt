package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.files_picker.impl.ui.list.item.FilesPickerTabViewModel

/**
 * Интерфейс MVI-представления страницы с выбором вкладки прикрепления файлов.
 */
internal interface FilesPickerListMviView : MviView<FilesPickerListMviView.Model, FilesPickerListMviView.Event> {

    /** Состояние MVI-представления. */
    data class Model(
        /** Список моделей представлений вкладок прикрепления файлов. */
        val tabViewModels: List<FilesPickerTabViewModel>,
        /** Видима ли заглушка камеры. */
        val cameraStubVisible: Boolean,
        /** Тип отображения заглушки камеры. */
        val cameraStubType: FilesPickerCameraStub.Type,
    )

    /** Событие MVI-представления. */
    sealed interface Event {
        /** Нажатие на кнопку отмены. */
        data object OnCancelButtonClicked : Event

        /** Нажатие на кнопку меню. */
        data object OnMenuButtonClicked : Event

        /** Нажатие на превью камеры. */
        data object OnCameraPreviewClicked : Event

        /** Нажатие на заглушку камеры. */
        data object OnCameraStubClicked : Event

        /**
         * Нажатие на вкладку с идентификатором [tabId].
         */
        data class OnTabClicked(val tabId: String) : Event
    }

    /** Фабрика MVI-представлений [FilesPickerListMviView]. */
    fun interface Factory : (View) -> FilesPickerListMviView
}
