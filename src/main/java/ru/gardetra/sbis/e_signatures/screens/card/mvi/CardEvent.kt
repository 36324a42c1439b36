package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.Event
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener

/**
 * Sealed, so a when over UiEvent and StateEvent must handle every case. InputChanged, CodeEntered
 * and OptionClicked are plain classes, so they compare by identity, and repeating the same input
 * still yields distinct events. CodeEntered.code may be null.
 */
sealed interface CardEvent : Event {
    /**
     * События взаимодействия с UI.
     */
    sealed interface UiEvent : CardEvent {
        /**
         * Обновление страницы.
         */
        data object Refreshed : UiEvent

        /**
         * Повторная отправка кода подтверждения.
         */
        data object ResendCodeClicked : UiEvent

        /**
         * Изменение поля ввода.
         *
         * @property type  тип поля ввода.
         * @property value значение поля ввода.
         */
        class InputChanged(
            val type: InputListener.FieldType,
            val value: String
        ) : UiEvent

        /**
         * Код введён.
         *
         * @property code код подтверждения.
         */
        class CodeEntered(val code: String?) : UiEvent

        /**
         * Клик по опции.
         *
         * @property option опция.
         */
        class OptionClicked(val option: Option) : UiEvent

        /**
         * Клик по кнопке просмотра доп. сведений.
         */
        data object AdditionalDetailsClicked : UiEvent

        /**
         * Клик по кнопке изменения типа защиты.
         */
        data object ProtectionTypeClicked : UiEvent

        /**
         * Клик по кнопке считывателей.
         */
        data object ReadersClicked : UiEvent

        /**
         * Нажатие на кнопку меню
         */
        data object MenuClicked : UiEvent

        /**
         * Нажатие на хэдер неактуальных полномочий
         */
        data object OutdatedAuthoritiesHeaderClicked : UiEvent
    }

    /**
     * События изменения состояния View.
     */
    sealed interface StateEvent : CardEvent {
        /**
         * Изменение состояния.
         */
        data object Changed : StateEvent
    }
}
