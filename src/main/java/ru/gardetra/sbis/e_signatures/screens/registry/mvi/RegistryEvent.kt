package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.Event
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.our_organisations.feature.data.Organisation

/**
 * Внутреннее событие реестра.
 */
internal sealed interface RegistryEvent : Event {

    // region UI Event

    /**
     * Событие, вызываемое UI.
     */
    sealed interface UiEvent : RegistryEvent {

        /**
         * Событие ввода пароля (завершено).
         * Содержит введённый пароль.
         */
        class PasswordEntered(val password: String) : UiEvent

        /**
         * Регистрация завершена.
         * Содержит результат регистрации.
         */
        class RegistrationCompleted(val result: RegistrationResult) : UiEvent

        /**
         * Нажатие на обновление данных.
         */
        data object Refreshed : UiEvent

        /**
         * Нажатие на кнопку добавления.
         */
        data object AddClicked : UiEvent

        /**
         * Событие ввода закрыто.
         */
        data object InputDismissed : UiEvent

        /**
         * Событие выбора организации.
         * Содержит выбранную организацию.
         */
        class OrganizationSelected(val organization: Organisation? = null) : UiEvent

        /**
         * Событие выбора опции.
         */
        class OptionClicked(val option: Option) : UiEvent
    }

    // endregion

    // region State Event

    /**
     * Событие, влекущее за собой изменение [RegistryState].
     */
    sealed interface StateEvent : RegistryEvent {

        /**
         * Состояние изменилось.
         */
        data object Changed : StateEvent
    }

    // endregion
}
