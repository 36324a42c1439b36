package ru.gardetra.sbis.login.lock.screens.settings.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View экрана настроек локера: визуализация [Model] и обработка действий пользователя [Event].
 */
internal interface LockSettingsView : MviView<LockSettingsView.Model, LockSettingsView.Event> {

    /**
     * Модель данных для отображения.
     *
     * @property isPinChecked включен ли код.
     * @property isStubShown показана ли заглушка об отключении кода.
     * @property isBiometryChecked включена ли биометрия.
     * @property isChangeAndBioShown показывать ли переключатели.
     * @property isBioPermanentlyHidden скрыт ли переключатель биометрии насовсем.
     */
    data class Model(
        val isPinChecked: Boolean,
        val isStubShown: Boolean,
        val isBiometryChecked: Boolean,
        val isChangeAndBioShown: Boolean,
        val isBioPermanentlyHidden: Boolean
    )

    /**
     * Действия пользователя.
     */
    sealed interface Event {
        /** Переключение сервиса кода. */
        data class PinUsageSwitched(val isActive: Boolean) : Event

        /** Изменение пинкода. */
        object ChangePin : Event

        /** Переключение биометрии. */
        data class BioUsageSwitched(val isActive: Boolean) : Event

        /** Выйти из экрана. */
        object NavigateBack : Event
    }

}
