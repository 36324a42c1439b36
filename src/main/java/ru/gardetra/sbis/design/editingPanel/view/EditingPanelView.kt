package ru.gardetra.sbis.design.editingPanel.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState

/**
 * Вью панели редактирования заголовка.
 */
internal interface EditingPanelView : MviView<EditingPanelView.Model, EditingPanelView.Event> {

    /**
     * Модель вью.
     *
     * @property titleText заголовок панели.
     * @property placeHolderText подсказка в пустом поле.
     * @property editingText редактируемый текст.
     * @property panelState состояние поля ввода и кнопки сохранения.
     */
    data class Model(
        val titleText: String,
        val placeHolderText: String,
        val editingText: String,
        val panelState: TitleEditingPanelState
    )

    /** События вью. */
    sealed interface Event {

        /** Нажата кнопка сохранения. */
        data object OnSuccessButtonClicked : Event

        /** Нажата кнопка отмены. */
        data object OnCancelButtonClicked : Event

        /** Изменён текст на [text]. */
        data class TextChanged(val text: String) : Event
    }

    /** Фабрика вью по корневому представлению панели. */
    fun interface Factory {

        /** Создать вью на представлении [view]. */
        fun create(view: View): EditingPanelView
    }
}
