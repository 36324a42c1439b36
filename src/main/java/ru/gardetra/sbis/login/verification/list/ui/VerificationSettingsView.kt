package ru.gardetra.sbis.login.verification.list.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem

/**
 * Представление экрана настроек верификации контактов.
 */
internal interface VerificationSettingsView :
    MviView<VerificationSettingsView.Model, VerificationSettingsView.Event> {

    /** Модель представления. */
    data class Model(
        val currentLoginType: LoginType?,
        val contacts : List<ContactUiItem>,
        val switcherTextColor: SbisColor,
        val isSwitcherShown: Boolean,
        val isContactsShown: Boolean,
        val isFabShown: Boolean,
        val isInProgress: Boolean,
    )

    /** Событие. */
    sealed interface Event {
        /** Вернуться назад. */
        data object NavigateBack : Event

        /** Нажатие на выбор типа. */
        data object TypeClicked : Event

        /** Выбран тип логина. */
        data class LoginTypeSelected (val type: LoginType): Event

        /**
         * Подтвердить контакт.
         *
         * @param contact контакт, которое собираемся подтвердить.
         */
        data class ConfirmContact(val contact: ContactUiItem?): Event
    }
}
