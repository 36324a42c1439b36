package ru.gardetra.sbis.design.editingPanel.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState

/**
 * Хранилище панели редактирования заголовка.
 */
internal interface EditingPanelStore :
    Store<EditingPanelStore.Intent, EditingPanelStore.State, EditingPanelStore.Label> {

    /** Намерения. */
    sealed interface Intent {

        /** Пользователь изменил текст на [text]. */
        data class ChangeInputText(val text: String) : Intent

        /** Пользователь подтвердил текст. */
        data object ConfirmInputText : Intent

        /** Пользователь отменил редактирование. */
        data object CancelInputText : Intent
    }

    /**
     * Состояние панели.
     *
     * @property titleText заголовок панели.
     * @property placeHolderText подсказка в пустом поле.
     * @property editingText редактируемый текст.
     * @property panelState состояние поля ввода и кнопки сохранения.
     */
    data class State(
        val titleText: String,
        val placeHolderText: String,
        val editingText: String,
        val panelState: TitleEditingPanelState
    )

    /** События для отображения. */
    sealed interface Label {

        /** Закрыть панель. */
        data object ClosePanel : Label
    }
}
