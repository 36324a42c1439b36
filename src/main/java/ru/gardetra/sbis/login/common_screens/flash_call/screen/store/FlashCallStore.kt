package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

/** Стор экрана ожидания флеш-звонка. */
internal interface FlashCallStore : Store<FlashCallStore.Intent, FlashCallStore.State, FlashCallStore.Label> {

    /** Намерения экрана. */
    sealed interface Intent {
        /** Перейти на прежний способ подтверждения. */
        object SwitchToLegacyWay : Intent
    }

    /**
     * Состояние экрана.
     *
     * @property secondsToEnd секунд до окончания ожидания звонка.
     */
    @Parcelize
    data class State(val secondsToEnd: Int) : Parcelable

    /** События стора. */
    sealed interface Label {
        /** Ошибка с текстом [message]. */
        data class ErrorMessage(val message: String) : Label

        /** Пользователь выбрал прежний способ подтверждения. */
        object WayChanged : Label
    }
}
