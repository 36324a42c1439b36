package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import com.arkivanov.mvikotlin.core.view.MviView

/** Вью экрана ожидания флеш-звонка. */
internal interface FlashCallView : MviView<FlashCallView.Model, FlashCallView.Event> {

    /**
     * Модель вью.
     *
     * @property time время до окончания ожидания звонка, пустое по его окончании.
     */
    data class Model(val time: String)

    /** События вью. */
    sealed interface Event {
        /** Нажали на номер телефона [phone]. */
        data class AskToCall(val phone: String) : Event

        /** Выбрали прежний способ подтверждения. */
        object SwitchToLegacyWay : Event
    }
}
