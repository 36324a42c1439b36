package ru.gardetra.sbis.auth_request_code.flashcall.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View интерфейс для FlashCall
 *
 * @see BaseMviView
 *
 */
interface FlashCallView : MviView<FlashCallView.Model, FlashCallView.Event> {

    /**
     * Модель, описывающая состояние вьюхи
     *
     * @param time время до следующего вызова
     */
    data class Model(val time: String)

    /**
     * События вью, обрабатываемые ViewModel
     */
    sealed interface Event {

        /**
         * Нажали на номер телефона. Симулируем вызов
         * @param phone номер телефона
         */
        data class AskToCall(val phone: String) : Event

        /** Нажали на "не надо тут" */
        object SwitchToLegacyWay : Event

        /** Нажали назад или состоялся вызов между нашим аппом и тестовым*/
        object PopOnPhone : Event
    }
}
