package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.Event
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener

/**
 * События бланка.
 */
internal sealed interface BlankEvent : Event {

    /**
     * События, генерируемые пользователем.
     */
    sealed interface UiEvent : BlankEvent {
        /**
         * Произошло нажатие на поле выбора причины из списка.
         */
        data object ReasonsFieldClicked : UiEvent

        /**
         * Произошло нажатие на кнопку действия.
         */
        data object ActionButtonClicked : UiEvent

        /**
         * Произошло нажатие на опцию.
         */
        class OptionClicked(val option: Option) : UiEvent

        /**
         * Изменилось значение в поле ввода.
         * @param type Тип поля ввода.
         * @param value Новое значение.
         */
        class InputChanged(val type: InputListener.FieldType, val value: String) : UiEvent
    }
}
