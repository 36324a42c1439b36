package ru.gardetra.sbis.communicator.message_settings.store

import android.os.Parcelable
import android.view.View

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem

/**
 * Интерфейс Store для редактирования настроек писем.
 */
interface MessageSettingsStore :
    Store<MessageSettingsStore.Intent, MessageSettingsStore.State, MessageSettingsStore.Label> {

    /**
     * Внешние намерения для настроек писем.
     */
    sealed interface Intent {

        /** Пользователь изменил настройку. */
        data class OnItemChanged(val item: MessageSettingsListItem) : Intent

        /** Нажатие на кнопку информации о варианте «никто». */
        data class OnNobodyInfoBtnClicked(val anchor: View) : Intent

        /** Кнопка назад. */
        data object OnBackButtonClicked : Intent
    }

    /**
     * Состояние настроек писем.
     * @property settings настройки приложения.
     */
    @Parcelize
    data class State(
        val settings: MessageSettings? = null
    ) : Parcelable

    /**
     * Финальные состояния для настроек писем.
     */
    sealed interface Label {
        /** Открыть информационное окно о варианте «никто», привязанное к [anchor]. */
        data class OpenNobodyInfoBox(val anchor: View) : Label

        /** Навигация назад. */
        data object NavigateBack : Label

        /**
         * Отображение ошибки.
         * @param message сообщение об ошибке.
         */
        data class ShowError(val message: String) : Label
    }
}
