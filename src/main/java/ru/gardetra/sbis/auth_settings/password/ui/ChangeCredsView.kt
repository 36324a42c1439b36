package ru.gardetra.sbis.auth_settings.password.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Вью экрана смены доступов.
 */
interface ChangeCredsView : MviView<ChangeCredsView.Model, ChangeCredsView.Event> {

    /**
     * Модель вью окна настроек аккаунта.
     *
     * @property isInProgress состояние загрузки на экране.
     * @property isButtonShown флаг видимости кнопки действия на экране.
     * @property bottomHint текст подсказки о результате проверке действия.
     * @property loginValidationStatus валидация поля ввода логина.
     * @property passwordValidationStatus валидация поля ввода пароля.
     * @property repeatValidationStatus валидация поля для повтора ввода пароля.
     */
    data class Model(
        val isInProgress: Boolean,
        val isButtonShown: Boolean,
        val bottomHint: CharSequence,
        val loginValidationStatus: ValidationStatus,
        val passwordValidationStatus: ValidationStatus,
        val repeatValidationStatus: ValidationStatus
    )

    /**
     * Событие, поступающее от представления экрана настроек аккаунта.
     */
    sealed interface Event {

        /**
         * Событие изменения введенного логина.
         *
         * @property data текст нового логина.
         */
        data class OnLoginChanged(val data: String) : Event

        /**
         * Событие изменения введенного пароля.
         *
         * @property data текст нового пароля.
         */
        data class OnNewPasswordChanged(val data: String) : Event

        /**
         * Событие изменения текста для проверки введенного пароля.
         *
         * @property data текст нового пароля для проверки.
         */
        data class OnRepeatNewPasswordChanged(val data: String) : Event

        /**
         * Событие клика по кнопке завершения ввода данных.
         */
        data object OnCompleteButtonClick : Event

        /**
         * Событие клика по кнопке назад.
         */
        data object OnClickBackButton : Event

    }
}
