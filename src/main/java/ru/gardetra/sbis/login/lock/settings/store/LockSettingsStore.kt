package ru.gardetra.sbis.login.lock.settings.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Хранилище настроек блокировки.
 */
interface LockSettingsStore : Store<Intent, State, Label> {

    /**
     * Состояние экрана
     */
    @Parcelize
    data class State(
        val isPinChecked: Boolean = false,
        val isBiometryChecked: Boolean = false,
        val isChangeAndBioShown: Boolean = false,
        val isBioUnavailableAndHidden: Boolean = false
    ): Parcelable

    /**
     * Сообщения от бизнес-логики
     */
    sealed interface Label {
        /**
         * Ошибка полученная в результате действий пользователя
         */
        data class Error(val throwable: Throwable): Label
        /**
         * Сообщение для пользователя
         */
        data class UserMessage(@StringRes val msgResId: Int): Label
    }

    /**
     * Виды интентов для выполнения в хранилище
     */
    sealed interface Intent {
        /**
         * Нужно загрузить настройки пользователя, сохраненные ранее
         */
        object LoadSettings: Intent
        /**
         * Нужно сохранить переключение использования ПИН-кода
         */
        data class PinUsageSwitched(val isActive: Boolean, val pinCode: String = ""): Intent
        /**
         * Нужно сохранить использование биометрии
         */
        data class BioUsageSwitched(val isActive: Boolean): Intent
        /**
         * Состояние остается без изменений
         */
        object KeepTheState: Intent
    }

    companion object {
        /**
         * Passed as the store name when the factory creates the store. Renaming it does not affect
         * restored state, because the state-keeper key comes from the State class, not from this
         * name.
         */
        const val NAME = "LockSettingsStore"
    }
}
